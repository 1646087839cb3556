package com.app.tgtg.model.remote.support.response

import com.app.tgtg.model.remote.support.RefundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the user wants the money of a support request back. */
@Serializable
data class ConsumerRefundChoiceRequest(
    @SerialName("support_request_id")
    val supportRequestId: String,
    @SerialName("refund_type")
    val refundType: RefundType
)
