package app.contact

import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason

/**
 * The reasons a kind of user can pick from. The first entry is the one preselected and is not
 * offered again in the picker.
 */
enum class ContactReasonList(val reasons: Array<ContactReason>) {
    CONSUMER(
        arrayOf(
            ContactReason.CONSUMER_GENERAL_QUESTION,
            ContactReason.BAD_ORDER_EXPERIENCE,
            ContactReason.DELIVERY_ISSUE,
            ContactReason.STORE_LOCATION,
        ),
    ),
}
