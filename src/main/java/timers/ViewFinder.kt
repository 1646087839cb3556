package timers

import concurrent.BackgroundFlagWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Countdowns shown on offer cards. */
object ViewFinder {
    /**
     * Counts [millis] down in [scope]: [onTick] gets the time left as "H:MM:SS" (or "MM:SS" under an
     * hour) once a second, and [onFinish] runs when it reaches zero. [defaults] is the caller's
     * default-argument mask and changes nothing here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchCountdown(
        scope: CoroutineScope,
        millis: Long,
        onFinish: () -> Any?,
        onTick: Any,
        defaults: Int,
    ): BackgroundFlagWriter {
        val tick = onTick as suspend (String) -> Any?
        val job = scope.launch {
            var left = millis
            // The caller's scope may count on a background dispatcher; the ticks update views, so they run on the main thread.
            while (left > 0) {
                withContext(Dispatchers.Main) { tick(format(left)) }
                val step = if (left % 1000L == 0L) 1000L else left % 1000L
                delay(step)
                left -= step
            }
            withContext(Dispatchers.Main) {
                tick(format(0))
                onFinish()
            }
        }
        return BackgroundFlagWriter(job)
    }

    /** The same countdown under the name the flash-sale holders call. */
    @JvmStatic
    fun startCountdown(scope: CoroutineScope, millis: Long, onFinish: () -> Any?, onTick: Any, defaults: Int): BackgroundFlagWriter =
        launchCountdown(scope, millis, onFinish, onTick, defaults)

    @JvmStatic
    fun format(millis: Long): String {
        val totalSeconds = (millis + 999) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /** A text button with an OK label running [onClick]. */
    @JvmStatic
    fun ActionView(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
        androidx.compose.material3.TextButton(onClick = onClick) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.common_ok))
        }
    }
}
