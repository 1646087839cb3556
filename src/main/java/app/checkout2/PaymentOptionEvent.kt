package app.checkout2

/** Where in the checkout a failure happened, as the debug tracking names it. */
enum class PaymentOptionEvent {
    ORDER_ABORTED,
    CANCEL_ORDER_API,
    GOOGLE_PAY_AVAILABLE,
    SOLD_OUT,
}
