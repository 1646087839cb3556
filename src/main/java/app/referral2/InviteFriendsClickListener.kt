/*
 * Taps on the invite-friends screen are split by kind: 0 goes back through the activity's back
 * dispatcher, and any other kind reads the user's vouchers from the activity's view model and
 * hands the first free one to the activity's onCouponClicked.
 */
package app.referral2

import android.view.View
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.model.remote.user.response.CouponCodeState

/** Kind 0 closes the invite screen; any other kind shares the first voucher that is still free. */
class InviteFriendsClickListener(private val activity: InviteFriendsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                // A user with no referral record, or a record with no voucher list, gives an empty
                // list, so the tap then does nothing.
                val coupons = activity.viewModel.userRepository.getUser().mobileUserReferral?.userReferralCoupons.orEmpty()
                // A voucher counts as free in any state except CLAIMED, USED and
                // GENERATED_REAL_PURCHASE, and the first such voucher in list order is the one
                // shared.
                val free = coupons.firstOrNull {
                    it.state != CouponCodeState.CLAIMED && it.state != CouponCodeState.USED &&
                        it.state != CouponCodeState.GENERATED_REAL_PURCHASE
                }
                // When no voucher qualifies, nothing is shared and the tap has no effect.
                free?.let { activity.onCouponClicked(it) }
            }
        }
    }
}
