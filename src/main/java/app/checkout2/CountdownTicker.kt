package app.checkout2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Countdown tick.
 *
 * Decrements [CheckoutViewModel.countdown] by one and publishes it, unless the
 * new value would be zero, then notifies listeners. When the new value drops
 * below [CheckoutViewModel.remainingSeconds] (and that is not 1), both
 * remainingSeconds and totalSeconds move back by 5 and the countdown is
 * refreshed.
 */
suspend fun tickCountdown(viewModel: CheckoutViewModel) {
    val next = viewModel
        .countdown
        .value - 1

    // Zero is never emitted, so countdown stops at 1 and listeners get no final notice.
    if (next == 0) {
        return
    }

    viewModel
        .countdown
        .emit(next)

    viewModel.notifyChanged()

    // Example: remainingSeconds 10, next 9. remainingSeconds becomes 5 and totalSeconds drops by
    // 5.
    if (next < viewModel.remainingSeconds && viewModel.remainingSeconds != 1) {
        viewModel
            .remainingSeconds -= 5
        viewModel.totalSeconds -= 5
        viewModel.refreshCountdown()
    }
}

/** One [tickCountdown] as a launchable block; lowered Java callers pass a null completion. */
class CountdownTicker(private val viewModel: CheckoutViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tickCountdown(viewModel)
}
