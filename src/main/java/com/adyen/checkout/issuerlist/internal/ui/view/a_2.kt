// Not Adyen: R8 merged the app's click listeners into a class under this name. kind picks the
// click, a and b are what that click works on.
package com.adyen.checkout.issuerlist.internal.ui.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.email.ProfileField
import app.favorites.ItemInactiveStateBinder
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.HelpCategory
import app.helpcenter.HelpDeskConfig
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * kind selects the action, and a and b are cast to the types that kind expects. A mismatched pair
 * throws ClassCastException on click.
 */
class a_2(private val kind: Int, private val a: Any?, private val b: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind not listed here does nothing.
        when (kind) {
            7 -> openPricingHelp(a as PopupWindow, b as Activity)
            8 -> {
                val soldOutView = a as SoldOutStateModuleView
                // When onFavoriteClick is unset, the click is ignored.
                soldOutView.onFavoriteClick?.invoke(b as BasicItem)
            }
            10 -> {
                val binder = a as ItemInactiveStateBinder
                binder.itemChangedCallback.openItemDetails(b as SeltaRiaItem)
            }
            16 -> selectReason(a as ContactReason, b as ContactUsActivity)
            17 -> {
                (a as DialogInterface).dismiss()
                // The dialog is dismissed before the edit screen starts, so it does not linger
                // behind it.
                val activity = b as Activity
                val intent = Intent(activity, EditDataActivity::class.java)
                intent.putExtra("DATA", ProfileField.EMAIL)
                activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
            }
            27 -> {
                (b as View.OnClickListener).onClick(view)
                // The wrapped listener runs first with the clicked view, and only then is the bar
                // dismissed.
                dismissAfterAction(a as BaseTransientBottomBar<*>)
            }
        }
    }

    /** The popup's link opens the dynamic pricing answer of the help center. */
    private fun openPricingHelp(popup: PopupWindow, activity: Activity) {
        // The popup closes first so it does not outlive the activity change.
        popup.dismiss()
        val request = HelpAnswerRequest(
            R.string.feature_toggling_faq, HelpCategory.FAQ, arrayListOf(HelpDeskConfig.defaultSection()), null
        )
        val intent = Intent(activity, HelpCenterActivity::class.java)
        // The help screen receives the request under the "redirectToAnswer" key.
        intent.putExtra("redirectToAnswer", request)
        activity.startActivity(intent, ActivityTransitions.transitionOptions(activity))
    }

    /** A picked reason replaces the form's reason; its issues are chosen again. */
    private fun selectReason(reason: ContactReason, activity: ContactUsActivity) {
        val state = activity.viewModel().formState
        // A null formState skips the model update, but the views and dialog still change. The
        // issue is cleared because it belonged to the previous reason.
        state?.reason = reason
        state?.issue = null
        activity.bindReason(reason, true)
        activity.bindIssueHint(reason)
        // cancel closes the reason picker once the new reason is bound.
        activity.dialog.cancel()
    }

    /** Like Snackbar.setAction: after the action the bar is dismissed with the ACTION event. */
    private fun dismissAfterAction(bar: BaseTransientBottomBar<*>) {
        // dispatchDismiss is not public, so it is looked up with its int parameter and made
        // accessible. If the method is absent, getDeclaredMethod throws NoSuchMethodException.
        val dispatch = BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
        dispatch.isAccessible = true
        // DISMISS_EVENT_ACTION lets bar callbacks see the dismissal as caused by the action.
        dispatch.invoke(bar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
    }
}
