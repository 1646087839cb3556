package app.profile

import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components.DismissibleCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse

/** The special reward card of [profilePage] (see [TorlaNiaContent]). */
@Composable
fun AnimatedVisibilityScope.SpecialRewardCard(profilePage: ProfilePageResponse, fragment: ProfileFragment, elevation: Float) {
    TorlaNiaContent(profilePage, fragment, elevation).invoke(this, currentComposer, 0)
}

/** The banner telling about special rewards; tapping opens them, closing hides it for now ([dismissed]). */
@Composable
fun RewardBanner(elevation: Float, dismissed: MutableState<Boolean>) {
    val context = LocalContext.current
    DismissibleCard(
        elevation = elevation,
        title = stringResource(R.string.h11_profile_reward_banner_title),
        body = stringResource(R.string.h11_profile_reward_banner_body),
        onClick = { context.startActivity(Intent(context, RewardsDetailsActivity::class.java)) },
        onDismiss = { dismissed.value = true },
    )
}

/** The always-on referral banner (see [VisibilityContent]); closing it sets [dismissed]. */
@Composable
fun AnimatedVisibilityScope.C2CReferralBanner(fragment: ProfileFragment, elevation: Float, dismissed: MutableState<Boolean>) {
    VisibilityContent(fragment, elevation, dismissed).showContent(this)
}

/** The referral card of the banner service (see [ReferralVisibilityContent]); closing it sets [dismissed]. */
@Composable
fun AnimatedVisibilityScope.ReferralContent(elevation: Float, details: C2CReferralDetails, fragment: ProfileFragment, dismissed: MutableState<Boolean>) {
    ReferralVisibilityContent(elevation, details, fragment, dismissed).invoke(this)
}
