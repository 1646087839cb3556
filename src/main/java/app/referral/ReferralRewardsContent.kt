/*
 * Draws the referral rewards section in Compose: an image, the reward amount, the maximum-limit
 * text, an invite button, an earned-count line and a tappable conditions text. Reward figures are
 * read from ReferralViewModel by calling it during composition. As in the how-it-works section,
 * invoke dispatches on kind. The same Item goes either into a caller's lazy list or into Padded's
 * one-item LazyColumn. Clicks go only to onInviteClick (the button) and onShareClick (the
 * conditions text).
 */
package app.referral

import com.app.tgtg.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.ColoredButton
import theme.AppColors
import theme.AppTypography
import app.util.PriceUtils
import referral.ReferralViewModel
import app.util.buildSpannedText

class ReferralRewardsContent(
    val referralState: ReferralViewModel,
    val onInviteClick: () -> Unit,
    val onShareClick: () -> Unit,
    val kind: Int,
) {
    // kind 0 renders the list item, any other value the padded screen content.
    @Composable
    operator fun invoke(arg: Any) {
        // arg must be a LazyItemScope when kind is 0 and PaddingValues otherwise. A wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> (arg as LazyItemScope).Item()
            else -> Padded(arg as PaddingValues)
        }
    }

    @Composable
    fun LazyItemScope.Item() {
        // There is no top padding, only start, end and bottom, so the section sits directly under
        // whatever precedes it. Padding comes before background, so those margins stay unpainted.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.referral_horizontal_padding),
                    end = dimensionResource(R.dimen.referral_horizontal_padding),
                    bottom = dimensionResource(R.dimen.referral_horizontal_padding)
                )
                .background(AppColors.secondary)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Image(
                painter = painterResource(R.drawable.referral_rewards),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.referral_content_margin))
                    .align(Alignment.CenterHorizontally)
            )
            // rewardText is a format pattern whose placeholder receives the formatted price below.
            val rewardText = stringResource(R.string.referral_dashboard_reward_text)
            // Each link in this chain is null-safe. A missing response or missing reward details
            // leaves priceAndCurrency null, and that null is still passed to
            // PriceUtils.formatPrice rather than skipping the text.
            val response = referralState.getReferralResponse()
            val rewardDetails = response?.c2cReferralRewardDetails
            val priceAndCurrency = rewardDetails?.c2cReferralRewardPrice
            Text(
                text = String.format(rewardText, PriceUtils.formatPrice(priceAndCurrency)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.referral_content_margin)),
                style = AppTypography.headingLarge.copy(color = AppColors.primary, textAlign = TextAlign.Center)
            )
            // getMaxRewards is called twice. The first value picks the plural form and the second
            // fills the format argument, so a max of 5 selects the form for 5 and inserts 5.
            Text(
                text = pluralStringResource(
                    R.plurals.referral_maximum_limit_message,
                    referralState.getMaxRewards(),
                    referralState.getMaxRewards()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.referral_content_margin)),
                style = AppTypography.body.copy(color = AppColors.primary, textAlign = TextAlign.Center)
            )
            // buttonColors takes the container colour first and the content colour second. This
            // gives a primary button with secondary text, the reverse of the section background.
            ColoredButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.referral_content_margin)),
                text = stringResource(R.string.referral_invite_friends),
                colors = ButtonDefaults.buttonColors(AppColors.primary, AppColors.secondary),
                onClick = { onInviteClick() }
            )
            // This is a format pattern that takes two arguments in order: earned count, then
            // maximum.
            val earnedText = stringResource(R.string.referral_rewards_earned_count)
            // Any null along the chain yields 0. For example, with no response and a maximum of 5,
            // the arguments become 0 and 5.
            val earned = referralState.getReferralResponse()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0
            Text(
                text = String.format(earnedText, earned, referralState.getMaxRewards()),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.referral_bottom_margin)),
                style = AppTypography.caption.copy(color = AppColors.primary, textAlign = TextAlign.Center)
            )
            // The whole text between the two placeholders gets the span style.
            Text(
                text = buildSpannedText(
                    "%1\$s" + stringResource(R.string.description_wallet_conditions) + "%2\$s",
                    SpanStyle(color = AppColors.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.referral_content_margin),
                        bottom = dimensionResource(R.dimen.referral_large_margin)
                    )
                    .composed { clickable { onShareClick() } },
                style = AppTypography.bodySmall.copy(color = AppColors.primary, textAlign = TextAlign.Center)
            )
        }
    }

    /**
     * This draws the same Item as in a list, but wrapped for use as a full screen with scaffold
     * padding.
     */
    @Composable
    fun Padded(values: PaddingValues) {
        // Background is applied before padding(values), so the secondary colour fills the insets
        // too. navigationBarsPadding adds the navigation bar inset on top of them.
        LazyColumn(
            modifier = Modifier
                .background(AppColors.secondary)
                .padding(values)
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding()
        ) {
            // The item lambda provides the LazyItemScope receiver that Item needs. The single item
            // scrolls when the section is taller than the screen.
            item { Item() }
        }
    }
}
