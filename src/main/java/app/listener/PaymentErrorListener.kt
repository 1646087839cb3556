package app.listener

/** Told when a payment component fails; [paymentMethod] names the method, e.g. "CREDITCARD". */
interface PaymentErrorListener {
    fun onPaymentError(paymentMethod: String, message: String?)
}
