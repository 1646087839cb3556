package app.checkout

import app.checkout2.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows the sheet's reaction to each payment-methods state (none available, country not supported). */
class PaymentMethodsCollector(
    private val viewModel: CheckoutViewModel,
    private val fragment: PaymentOptionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paymentMethodsState.collect(PaymentStateEmitter(fragment, 0))
    }
}
