package app.checkout2

/** Why a payment's status polling ended without a result, as reported to analytics. */
enum class CheckoutErrorType {
    CLASS_CAST_EXCEPTION,
    ORDER_TIMED_OUT,
    POLLING_ERROR,
}
