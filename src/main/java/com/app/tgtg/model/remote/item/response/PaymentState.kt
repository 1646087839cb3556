/*
 * Payment or refund outcome, serialized by each constant's exact name.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentState {
    NOT_CHARGED,
    REFUND_PENDING,
    REFUNDED,
    VOUCHER_REFUNDED
}
