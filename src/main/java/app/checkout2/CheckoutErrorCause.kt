package app.checkout2

/** Why a checkout failed on the payment sheet, as reported to analytics. */
enum class CheckoutErrorCause {
    ADYEN_INIT,
    PAYMENT_TIMED_OUT,
}
