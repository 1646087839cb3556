/*
 * Handles a tap on a share short link from the invite friends activity. Each tap records a
 * send-invite analytics event with the invite-friends source, and first records a persona click
 * event when trackClick is set. It then starts the activity's share intent for the given link.
 */
package referral

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity

class ShortLinkClickListener(
    val trackClick: Boolean,
    val activity: InviteFriendsActivity,
    val type: Int,
) : (String) -> Unit {
    override fun invoke(shortLink: String) {
        // Both branches run the same steps, so type does not change behavior.
        when (type) {
            0 -> {
                val requestUnusedFlag = InviteFriendsActivity.REQUEST_UNUSED_FLAG
                if (trackClick) {
                    // getViewModel() is called again at each use instead of being stored in a
                    // local.
                    activity.getViewModel().eventTrackingManager.trackEvent(AnalyticsEvent.BRAZE_ACTION_REFERRAL_PERSONA_CLICK_INVITE_FRIENDS)
                }
                activity.getViewModel().trackEvent(
                    AnalyticsEvent.ACTION_SEND_INVITE_V3,
                    AnalyticsProperty.SOURCE,
                    AnalyticsOptionValue.INVITE_FRIENDS.getValue(),
                )
                // Tracking runs before the share intent starts, so the events are recorded even if
                // starting the activity throws.
                activity.startActivity(activity.createShareIntent(shortLink))
            }

            else -> {
                val requestUnusedFlag = InviteFriendsActivity.REQUEST_UNUSED_FLAG
                if (trackClick) {
                    activity.getViewModel().eventTrackingManager.trackEvent(AnalyticsEvent.BRAZE_ACTION_REFERRAL_PERSONA_CLICK_INVITE_FRIENDS)
                }
                activity.getViewModel().trackEvent(
                    AnalyticsEvent.ACTION_SEND_INVITE_V3,
                    AnalyticsProperty.SOURCE,
                    AnalyticsOptionValue.INVITE_FRIENDS.getValue(),
                )
                activity.startActivity(activity.createShareIntent(shortLink))
            }
        }
    }
}
