/*
 * One callback object serves as an observer for the invite screen, and branch picks its role.
 * Branch 0 takes a nullable Boolean and shows or hides the loading popup over the loading view.
 * Any other branch takes GenericErrors, hides the popup and the scroll content, and shows the
 * error view.
 */
package app.referral2

import android.widget.ScrollView
import app.payment.dialog.LoadingPopupWindow
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors
import kotlin.Unit
import kotlin.Function1

class InviteFriendsStateHandler(val activity: InviteFriendsActivity, val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val activity = this.activity
        when (branch) {
            0 -> {
                // A null value is ignored, so the popup is neither shown nor hidden.
                val valueOf = o as Boolean?

                if (valueOf != null) {
                    if (valueOf) {
                        ((activity.disposableLazy).value as LoadingPopupWindow).show(activity.binding.loadingView)
                    } else {
                        ((activity.disposableLazy).value as LoadingPopupWindow).hide()
                    }
                }
            }
            else -> {
                // The cast throws if this branch is given anything other than GenericErrors.
                val genericErrors = o as GenericErrors

                ((activity.disposableLazy).value as LoadingPopupWindow).hide()
                (activity.binding.scrollView as ScrollView).visibility = 8
                val errorView = activity.binding.errorView as GenericErrorView
                errorView.visibility = 0
                errorView.showError(genericErrors)
            }
        }
    }
}
