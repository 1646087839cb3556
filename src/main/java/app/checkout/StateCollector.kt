/*
 * Collects the checkout view model's abortState into PaymentStateEmitter kind 1, its
 * abort-reporting branch.
 */
package app.checkout

import app.checkout2.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val viewModel: CheckoutViewModel,
    val fragment: PaymentOptionsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.abortState
        flow.collect(PaymentStateEmitter(fragment, 1))
    }
}
