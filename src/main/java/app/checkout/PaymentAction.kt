package app.checkout

/** The payment options' confirm action (every kind): hands the chosen method on to the checkout. */
class PaymentAction(val fragment: PaymentOptionsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.submit()
    }
}
