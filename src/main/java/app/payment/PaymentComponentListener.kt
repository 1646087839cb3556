package app.payment

/** The stored card form's callback: its result authorizes the payment with the saved card. */
class PaymentComponentListener(factory: StoredCardPaymentFactory) :
    PaymentStateCallback("CREDITCARD", factory.paymentInterface, factory.paymentErrorInterface)
