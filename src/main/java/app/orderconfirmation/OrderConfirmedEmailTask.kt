package app.orderconfirmation

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the confirmation of the order [purchaseId] to [email], as a launched block: [onEmailSent]
 * runs once it went out, [onError] gets the failure. Without an order there is nothing to send.
 */
fun OrderConfirmedEmailCoroutine(
    viewModel: OrderConfirmViewModel,
    purchaseId: String?,
    email: String,
    onEmailSent: Function0<*>,
    onError: (Throwable) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend (CoroutineScope) -> Unit = {
    if (purchaseId != null) viewModel.OrderConfirmedEmailCoroutine(purchaseId, email, { onEmailSent() }, { onError(it) })
}
