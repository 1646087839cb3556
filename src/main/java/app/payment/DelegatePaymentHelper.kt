package app.payment

/** The form callback of a [DelegatePaymentLauncher]: its result authorizes the payment, its error ends it. */
internal class DelegatePaymentHelper(launcher: DelegatePaymentLauncher) :
    PaymentStateCallback("DELEGATE", launcher.resultListener, launcher.errorListener)
