package viewmodel

import app.checkout2.CheckoutViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether a payment for this checkout is under way: an order has been created and not yet ended. */
class PaymentProcessingCheck(private val viewModel: CheckoutViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.orderId() != null
}
