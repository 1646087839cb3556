package app.payment

/** The form callback of a [RedirectPaymentLauncher]: its result authorizes the payment, its error ends it. */
internal class RedirectPaymentHelper(launcher: RedirectPaymentLauncher) :
    PaymentStateCallback("REDIRECT", launcher.resultListener, launcher.errorListener)
