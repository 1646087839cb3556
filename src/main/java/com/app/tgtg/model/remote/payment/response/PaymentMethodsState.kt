/*
 * Outcomes a payment methods reply can report, matched by exact name.
 */
package com.app.tgtg.model.remote.payment.response

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodsState {
    SUCCESS,
    NO_PAYMENT_METHODS_AVAILABLE,
    USER_COUNTRY_NOT_SUPPORTED
}
