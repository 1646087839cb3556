/*
 * Captures a delete request and its saved payment method. When run as a coroutine body, it
 * suspends on the view model's deleteCard with both.
 */
package cards

import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import kotlinx.coroutines.CoroutineScope
import payments.PaymentOptionsViewModel

/** Launched from the saved payment methods screen: deletes [method]'s card. */
class DeleteCardCoroutine(
    private val viewModel: PaymentOptionsViewModel,
    private val request: DeleteCardRequest,
    private val method: SavedPaymentMethod,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteCard(request, method)
}
