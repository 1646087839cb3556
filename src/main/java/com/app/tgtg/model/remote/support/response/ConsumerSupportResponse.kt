package com.app.tgtg.model.remote.support.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What became of a support request, e.g. AUTO_REFUND_EXISTING_REQUESTS_FOR_RECEIPT_WAIT. */
@Serializable
data class ConsumerSupportResponse(
    @SerialName("support_request_state")
    val supportRequestState: String? = null,
    @SerialName("support_request_id")
    val supportRequestId: String? = null
)
