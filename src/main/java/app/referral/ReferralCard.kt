/*
 * Picks the refer-a-friend card's body text from the referral state and shows it in a dismissible
 * card with a fixed title, passing click and dismiss straight through.
 */
package app.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.DismissibleCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType

/** The profile's refer-a-friend card, worded for the card's [C2CReferralDetails.state]. */
@Composable
fun ReferralCard(elevation: Float, referral: C2CReferralDetails, onClick: () -> Unit, onDismiss: () -> Unit) {
    // The when has no else, so every ReferralCardType needs a branch here; only the invite case
    // fills in the maximum number of rewards.
    val body = when (referral.state) {
        ReferralCardType.INVITE_FRIENDS -> stringResource(R.string.referral_card_text, referral.maxRewards)
        ReferralCardType.ALL_REWARDS_ACHIEVED -> stringResource(R.string.profile_referral_card_all_achieved)
        ReferralCardType.REWARD_EXPIRED -> stringResource(R.string.profile_referral_card_expired)
    }
    DismissibleCard(
        elevation = elevation,
        title = stringResource(R.string.referral_invite_friends),
        body = body,
        onClick = onClick,
        onDismiss = onDismiss,
    )
}
