package app.checkout

/** The checkout sheet (its "checkout" route draws CheckoutScreen) under the name the screen's callbacks use. */
typealias CheckoutFragment = PaymentOptionsFragment
