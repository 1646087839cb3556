/*
 * Decodes the payment methods reply; state is required, and payment_methods decodes to null rather
 * than an empty list when absent, so readers must check for null.
 */
package com.app.tgtg.model.remote.payment.response

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    @SerialName("state")
    val state: PaymentMethodsState,
    @SerialName("payment_methods")
    val paymentMethods: List<PaymentMethods>? = null
)
