package com.app.tgtg.model.remote.support.request

import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message to customer support, about an order when [orderId] is set, with uploaded pictures. */
@Serializable
data class ConsumerSupportRequest(
    @SerialName("title")
    val title: String? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("contact_email")
    val contactEmail: String? = null,
    @SerialName("is_recommendation")
    val isRecommendation: Boolean = false,
    @SerialName("order_id")
    val orderId: String? = null,
    @SerialName("file_ids")
    val fileIds: List<String> = emptyList(),
    @SerialName("contact_reason")
    val contactReason: ContactReason? = null,
) {
    /** A request filed under a reason, such as a recommended store (the reason comes as [contactEmail]). */
    constructor(title: String?, message: String?, contactEmail: ContactReason, isRecommendation: Boolean) :
        this(title = title, message = message, isRecommendation = isRecommendation, contactReason = contactEmail)
}
