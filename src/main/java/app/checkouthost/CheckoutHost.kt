package app.checkouthost

/** A screen that hosts the checkout's own navigation (the payment sheet). */
interface CheckoutHost
