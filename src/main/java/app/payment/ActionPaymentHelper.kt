package app.payment

/** The form callback of a [ActionPaymentLauncher]: its result authorizes the payment, its error ends it. */
internal class ActionPaymentHelper(launcher: ActionPaymentLauncher) :
    PaymentStateCallback("ACTION", launcher.resultListener, launcher.errorListener)
