package app.contactus

import com.app.tgtg.R

/** The sections of the contact form that open in the picker dialog. */
enum class Callbackable {
    REASON,
    TOPIC,
    ORDER,
}

/** How a support request ended, as shown in the result dialog. */
enum class SupportRequestStatus(val messageRes: Int) {
    SENT(R.string.contact_us_request_sent),
    CANCELLED(R.string.contact_us_request_cancelled),
    FAILED(R.string.contact_us_request_failed),
}

/** What the support answer offers to do with the order: cancel it, or cancel it and ask later. */
enum class CancelType {
    CANCEL_ORDER,
    CANCEL_ORDER_AND_CONTACT_LATER,
}
