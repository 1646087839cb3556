package com.app.tgtg.activities.tabmepage.contactus.model

import kotlinx.serialization.Serializable

/** Why the user contacts support; sent with the support request. */
@Serializable
enum class ContactReason {
    BAD_ORDER_EXPERIENCE,
    DELIVERY_ISSUE,
    CONSUMER_GENERAL_QUESTION
}
