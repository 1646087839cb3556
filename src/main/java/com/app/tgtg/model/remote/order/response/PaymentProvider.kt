/*
 * Names the payment providers; NONE is a value of its own, distinct from a null provider.
 */
package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentProvider {
    ADYEN,
    SATISPAY,
    GOOGLE_PAY,
    PAYPAL,
    IDEAL,
    CHARITY,
    NONE
}
