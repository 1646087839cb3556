package com.app.tgtg.activities.tabmepage.contactus.model

import app.contact.ContactIssue
import com.app.tgtg.R
import common.ResourceIdProvider
import kotlinx.serialization.Serializable

/**
 * Why the user contacts support; sent with the support request. [get] is the reason's title and
 * [issues] the issues the form offers for it.
 */
@Serializable
enum class ContactReason(private val titleRes: Int, val issues: List<ContactIssue>) : ResourceIdProvider {
    BAD_ORDER_EXPERIENCE(
        R.string.contact_us_reason_bad_order,
        listOf(ContactIssue.MISSED_COLLECTION, ContactIssue.BAG_QUALITY, ContactIssue.WRONG_OR_MISSING_ITEMS, ContactIssue.STORE_CLOSED),
    ),
    DELIVERY_ISSUE(
        R.string.contact_us_reason_delivery,
        listOf(ContactIssue.DELIVERY_LATE, ContactIssue.DELIVERY_DAMAGED, ContactIssue.WRONG_OR_MISSING_ITEMS),
    ),
    CONSUMER_GENERAL_QUESTION(
        R.string.contact_us_reason_general,
        listOf(ContactIssue.PAYMENT, ContactIssue.ACCOUNT, ContactIssue.OTHER),
    ),
    STORE_LOCATION(R.string.contact_us_store_location, emptyList());

    override fun get(): Int = titleRes
}
