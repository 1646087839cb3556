package app.contact

import android.os.Parcelable
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.Parcelize

/**
 * What the contact form starts with and what the user has picked so far: the reasons offered,
 * the reason and issue, and the order the request is about. Callers hand it in as "entryData".
 */
@Parcelize
class ContactFormState(
    var reasonList: ContactReasonList? = ContactReasonList.CONSUMER,
    var reason: ContactReason? = null,
    var expanded: Boolean = false,
    var primary: ContactIssue? = null,
    var helpCenter: String? = null,
    var orderId: OrderId? = null,
    var issue: ContactIssue? = primary,
    var order: Order? = null,
    var orderLocked: Boolean = false,
    var showForm: Boolean = reason != null,
    var shouldResetFlag: Boolean = false,
) : Parcelable {

    /** The order the request was opened for, if the caller named one. */
    val issueId: OrderId?
        get() = orderId
}
