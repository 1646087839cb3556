/*
 * Waits three seconds and then sets the order view model's refresh flag; cancelling during the
 * delay leaves it unset.
 */
package app.order2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagCoroutine (
    private val viewModel: OrderViewModel,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
        viewModel.refresh.value = true
    }
}
