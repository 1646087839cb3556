/*
 * Packs one of three order-screen actions into a function object, chosen by kind. Kind 0 builds a
 * loading popup, kind 1 opens the help centre for the current order, and any other value triggers
 * back navigation. onLambda keeps the kind-0 popup, so later calls hide the same window.
 */
package app.orders.ui

import android.content.Intent
import app.payment.dialog.LoadingPopupWindow
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.HelpCategory

class OrderActivityLambda(
    val activity: ManufacturerOrderActivity,
    val kind: Int
) : () -> Any {
    /** The loading popup's helper (kind 0). */
    constructor(activity: ManufacturerOrderActivity) : this(activity, 0)

    /**
     * Built lazily by onLambda and null until the first hide.
     */
    private var popup: LoadingPopupWindow? = null

    /** Kind 0: hides the loading popup this helper built, building it first if needed. */
    fun onLambda() {
        val window = popup ?: (invoke() as LoadingPopupWindow).also { popup = it }
        window.hide()
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> LoadingPopupWindow(activity)
            1 -> {
                // The request carries the order the view model holds at this moment, which is null
                // if no load has succeeded yet.
                val answerRequest = HelpAnswerRequest(
                    R.string.help_order_more_options_heading,
                    HelpCategory.ORDER,
                    arrayListOf(activity.helpDeskConstant.orderSection()),
                    activity.viewModel.cancelRequestsFlow.value
                )
                val helpIntent = Intent(activity, HelpCenterActivity::class.java)
                helpIntent.putExtra("helpcenter", answerRequest)
                activity.startActivity(
                    helpIntent,
                    ActivityTransitions.transitionOptions(
                        activity,
                        R.anim.tgtg_open_activity,
                        R.anim.tgtg_close_activity
                    )
                )
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
