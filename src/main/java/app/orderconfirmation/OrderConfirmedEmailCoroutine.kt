/*
 * Sends the order-confirmed email for a purchase to the given address and reports the result
 * through exactly one of the two callbacks.
 */
package app.orderconfirmation

import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest
import app.analytics2.AnalyticsEvent

internal suspend fun OrderConfirmViewModel.OrderConfirmedEmailCoroutine(
    purchaseId: String,
    email: String,
    onEmailSent: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    val ex = apiService.sendOrderConfirmedEmail(purchaseId, OrderConfirmedEmailRequest(email)).exceptionOrNull()
    if (ex == null) {
        // Acceptance is tracked before onEmailSent runs.
        eventTrackingManager.track(AnalyticsEvent.ACTION_EMAIL_POST_PURCHASE_ACCEPTED)
        onEmailSent()
    }
    ex?.let(onError)
}
