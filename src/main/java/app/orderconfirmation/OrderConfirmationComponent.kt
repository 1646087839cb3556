package app.orderconfirmation

/** Entry point of the DI components for this screen; the component classes implement it. */
interface OrderConfirmationComponent
