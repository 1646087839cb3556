package app.util

import concurrent.BackgroundFlagWriter
import kotlinx.coroutines.CoroutineScope

/** The countdown of the order screen's timers, under the name their lowered lambdas call (see timers.ViewFinder). */
object ViewFinder {
    /** Counts [millis] down in [scope], handing the time left to [onTick] each second; [onFinish] (none when null) runs at zero. */
    @JvmStatic
    fun loadItem(scope: CoroutineScope, millis: Long, onFinish: (() -> Any?)?, onTick: Any, defaults: Int): BackgroundFlagWriter =
        timers.ViewFinder.launchCountdown(scope, millis, onFinish ?: {}, onTick, defaults)
}
