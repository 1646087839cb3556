/*
 * Decodes the payments made for an order; missing keys give false and an empty list, so callers
 * need no null checks.
 */
package com.app.tgtg.model.remote.order.response

import com.app.tgtg.model.remote.order.Payments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentResponse(
    @SerialName("has_multiple_payments")
    val hasMultiplePayments: Boolean = false,
    @SerialName("payments")
    val payments: List<Payments> = emptyList()
)
