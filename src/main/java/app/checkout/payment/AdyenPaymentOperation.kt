package app.checkout.payment

import kotlinx.serialization.Serializable

/**
 * One step or outcome of a payment (a method to pay with, an action to perform, or a result),
 * as the payment sheet receives and saves them to resume an interrupted payment.
 */
@Serializable
abstract class AdyenPaymentOperation
