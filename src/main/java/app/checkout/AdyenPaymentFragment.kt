package app.checkout

/** The payment sheet under the name its Adyen callers use. */
typealias AdyenPaymentFragment = OrderFragment
