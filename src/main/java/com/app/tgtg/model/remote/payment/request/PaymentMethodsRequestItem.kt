/*
 * One supported_types entry, pairing a provider string with its payment type strings under
 * provider and payment_types.
 */
package com.app.tgtg.model.remote.payment.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsRequestItem(
    @SerialName("provider") val provider: String,
    @SerialName("payment_types")
    val paymentTypes: List<String>
)
