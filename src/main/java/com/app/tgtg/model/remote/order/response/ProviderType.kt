/*
 * The two provider types a payment method can carry, matched by exact name.
 */
package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.Serializable

@Serializable
enum class ProviderType {
    ADYEN_PAYMENT_METHOD,
    ADYEN_SAVED_PAYMENT
}
