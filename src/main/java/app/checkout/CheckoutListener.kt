package app.checkout

/** Told when the checkout sheet closes without an order. */
interface CheckoutListener : DismissCallback {
    fun onCheckoutClosed()

    /** The payment sheet closed; by default the same as closing the checkout. */
    fun onDismissed() = onCheckoutClosed()

    override fun onDismiss() = onDismissed()
}
