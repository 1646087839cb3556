package viewmodel

import app.checkout2.CheckoutViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** False (the checkout shows its payment-denied banner) only when the bank denied the last payment. */
class PaymentProcessingCheck(private val viewModel: CheckoutViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = !viewModel.paymentDenied
}
