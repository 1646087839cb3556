/*
 * Holds the saved payment methods decoded from a JSON response.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without a default, decoding fails when the key is missing.
 */
@Serializable
data class SavedPaymentMethodsResponse(
    @SerialName("consumer_saved_psp_payment_methods")
    val savedPaymentMethods: List<SavedPaymentMethod>
)
