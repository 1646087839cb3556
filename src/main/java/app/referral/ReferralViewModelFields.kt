package app.referral

import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import referral.ReferralViewModel

/** The referral state under the names the referral screen's content reads. */
val ReferralViewModel.maxRewards: Int get() = getMaxRewards()

val ReferralViewModel.response: C2CReferralResponse? get() = getReferralResponse()

/** The user's own referral code; empty when there is none. */
val ReferralViewModel.referralCode: String get() = getReferralResponse()?.c2cReferralCode ?: ""
