package app.payment

/** The Google Pay callback: the wallet's token authorizes the payment, an error ends it. */
internal class GooglePayHelper(launcher: GooglePayLauncher) :
    PaymentStateCallback("GOOGLEPAY", launcher.resultListener, launcher.errorListener)
