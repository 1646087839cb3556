package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [millis] down in [scope]: [onTick] gets the milliseconds left on each whole second (and
 * 0 at the end), then [onFinish] runs. Cancelling the returned job stops both.
 */
fun startCountdown(scope: CoroutineScope, millis: Long, onFinish: () -> Unit, onTick: (Long) -> Unit): Job =
    scope.launch {
        var left = millis
        while (left > 0) {
            onTick(left)
            val step = if (left % 1000L == 0L) 1000L else left % 1000L
            delay(step)
            left -= step
        }
        onTick(0)
        onFinish()
    }
