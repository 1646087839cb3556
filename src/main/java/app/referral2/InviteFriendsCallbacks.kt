package app.referral2

import android.content.Intent
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import share.SharingService

/** What the invite-friends screen does when a voucher's button is tapped: share the invite with its code. */
interface InviteFriendsCallbacks {
    val sharingService: SharingService

    fun onCouponClicked(coupon: UserReferralCoupon) {
        val activity = sharingService.activity
        val message = activity.getString(R.string.invite_friends_activity_string, coupon.couponCode)
        val share = sharingService.buildShareIntent(message, activity.getString(R.string.invite_friends_activity_email_subject))
        activity.startActivity(Intent.createChooser(share, null))
    }
}

/** The voucher list's click callback, which the invite-friends screen implements. */
typealias CouponClickCallback = InviteFriendsCallbacks
