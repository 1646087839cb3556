package referral

import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity

/**
 * The invite-friends screens' callbacks on [activity], numbered across the three screens:
 * 0, 4 and 7 go back; 1, 5 and 8 share the referral link; 2 and 9 share it on Instagram; 3, 6 and
 * 10 open the campaign's terms.
 */
class ActivityTransitions(private val activity: InviteFriendsActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0, 4, 7 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 5, 8 -> InviteFriendsActivity.generateShareLink(activity, false)
            2, 9 -> InviteFriendsActivity.generateShareLink(activity, true)
            3, 6, 10 -> InviteFriendsActivity.openTermsAndConditions(activity)
            else -> throw IllegalArgumentException("No invite-friends callback $index")
        }
    }
}
