package app.referral2

import android.app.Activity
import android.content.Intent
import com.app.tgtg.model.remote.user.response.UserReferralCoupon

/** What the invite-friends screen does when a voucher's button is tapped: share its code. */
interface InviteFriendsCallbacks {
    fun onCouponClicked(coupon: UserReferralCoupon) {
        val activity = this as? Activity ?: return
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, coupon.couponCode)
        activity.startActivity(Intent.createChooser(share, null))
    }
}

/** The voucher list's click callback, which the invite-friends screen implements. */
typealias CouponClickCallback = InviteFriendsCallbacks
