/*
 * Aborts the order and reports the result. On failure it sets the cancel flag, raises an error
 * event and logs analytics, then stops. On success it emits any returned state, removes the saved
 * order id and refreshes.
 */
package app.checkout2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty

internal suspend fun CheckoutViewModel.cancelOrderAction(orderId: String) {
    var throwable: Throwable? = null
    val response = paymentRepository.abortOrder(orderId).getOrElse { e ->
        throwable = e
        null
    }

    throwable?.let { throwable ->
        cancelFailed = true
        errorEvents().set(throwable to false)

        trackEvent(
            eventName = AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
            eventProperties = mapOf(
                AnalyticsProperty.CHECKOUT_ERROR_CAUSE to "${PaymentOptionEvent.CANCEL_ORDER_API}, ${throwable.message}"
            )
        )
        // Returning early keeps the saved order id and skips the refresh.
        return
    }

    response?.state?.let {
        abortState.emit(it)
    }

    savedStateHandle.remove<Any?>("orderId")
    paymentRepository.refresh()
}
