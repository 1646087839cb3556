/*
 * Collects the view model's paymentMethodsState and sends each value into PaymentStateEmitter kind
 * 0, its payment-methods branch.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

class CharityScheduleContinuation(
    val fragment: PaymentOptionsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        val flow = viewModel.paymentMethodsState

        flow.collect(PaymentStateEmitter(fragment, 0))
    }
}
