/*
 * Handles the two taps on a pricing card. Action 0 dismisses the card, and every other action
 * opens the help center on an FAQ answer. The owning PricingCardView supplies the row, the
 * context, the dismissal callback and the tracking manager, so the card must have been bound
 * before a click arrives.
 */
package app.discover

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEvent
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.HelpCategory
import app.helpcenter.HelpDeskConfig
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity

class ActionClickListener(val owner: PricingCardView, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The screen hears about the dismissal before the shown flag is written.
                owner.notifyCardDismissed?.invoke(owner.discoverRow)
                // The key starts with the current user id, so each user keeps their own shown
                // flag.
                AppPreferences.preferences().edit()
                    .putBoolean(AppPreferences.currentUserId() + "dpCardShown", true).apply()
                owner.eventTrackingManager.trackEvent(AnalyticsEvent.TEMP_ACTION_DISCOVER_DISMISSED)
            }
            else -> {
                // fails early when the help desk constant was never injected
                owner.helpDeskConstant
                val helpAnswerRequest = HelpAnswerRequest(R.string.feature_toggling_faq, HelpCategory.FAQ, arrayListOf(HelpDeskConfig.defaultSection()), null)
                val intent = Intent(owner.context, HelpCenterActivity::class.java)
                intent.putExtra("redirectToAnswer", helpAnswerRequest)
                // Transition options need an Activity; any other context starts the help center
                // without them.
                if (owner.context is Activity) {
                    owner.context.startActivity(intent, ActivityTransitions.transitionOptions(owner.context as Activity))
                } else {
                    owner.context.startActivity(intent)
                }
            }
        }
    }
}
