/*
 * Runs deferred contact-us steps chosen by action. Action 0 shows the missed-collection error
 * state and hides the dialog, 1 refreshes the selected order by id and finishes the flow, and any
 * other code only finishes the flow.
 */
package app.contactus

import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity

class ContactUsDelayedAction : Runnable {
    val activity: ContactUsActivity
    val action: Int

    constructor(activity: ContactUsActivity, action: Int) {
        this.action = action
        this.activity = activity
    }

    override fun run() {
        when (action) {
            0 -> {
                activity.showError(R.string.missed_collection_internal_error)
                activity.setHeaderRes(R.string.missed_collection_error_title)
                activity.hideDialog()
            }
            1 -> {
                val order = activity.viewModel().selectedOrder
                // Without a selected order the flow still finishes.
                if (order != null) {
                    activity.viewModel().updateSelectedOrder(order.orderId)
                }
                activity.finishFlow()
            }
            else -> activity.finishFlow()
        }
    }
}
