package app.payment

/** The form callback of a [GenericPaymentLauncher]: its result authorizes the payment, its error ends it. */
internal class GenericPaymentHelper(launcher: GenericPaymentLauncher) :
    PaymentStateCallback("BCMCCARD", launcher.resultListener, launcher.errorListener)
