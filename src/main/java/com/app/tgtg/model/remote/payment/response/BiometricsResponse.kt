package com.app.tgtg.model.remote.payment.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The card a payment was made with, which the user may keep for paying with biometrics. */
@Serializable
data class BiometricsResponse(
    @SerialName("saved_payment_method_identifier")
    val savedPaymentMethodIdentifier: String? = null,
    /** The secret the card pays with in one tap, sent back as the payment's auth data. */
    @SerialName("auth_data")
    val authData: String? = null,
)
