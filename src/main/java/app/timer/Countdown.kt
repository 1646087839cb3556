package app.timer

import kotlinx.coroutines.CoroutineScope
import concurrent.BackgroundFlagWriter
import timers.ViewFinder

/**
 * Counts [millis] down in this scope: [onTick] gets the time left as "MM:SS" (or "H:MM:SS") once a
 * second, then [onFinish] runs. Cancelling the returned handle stops both.
 */
fun CoroutineScope.startCountdown(millis: Long, onFinish: () -> Unit, onTick: (String) -> Unit): BackgroundFlagWriter {
    val tick: suspend (String) -> Unit = { onTick(it) }
    return ViewFinder.launchCountdown(this, millis, onFinish, tick, 0)
}
