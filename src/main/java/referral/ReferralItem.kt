/*
 * Profile card with the referral title and a line giving the time left and the coupons still
 * unshared; the whole card forwards taps to onClick.
 */
package referral

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cards.ProfileCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import theme.AppColors
import theme.AppTypography

/** The user's referral coupons still to share and the time left to share them; tapping opens the invite screen. */
@Composable
fun ReferralItem(elevation: Float, referral: UserReferralResponse, daysLeft: Int, hoursLeft: Int, onClick: () -> Unit) {
    ProfileCard(Modifier.fillMaxWidth(), elevation, onClick) {
        Text(stringResource(R.string.h11_profile_referral_title), color = AppColors.title, style = AppTypography.title)
        // Days and hours both come from hoursLeft clamped at zero: 50 hours gives 2 days and 2
        // hours, and a negative value gives 0 and 0. The unused coupon count is the third
        // argument.
        Text(
            stringResource(R.string.h11_profile_referral_time_left, hoursLeft.coerceAtLeast(0) / 24, hoursLeft.coerceAtLeast(0) % 24, referral.userReferralUnusedCoupons),
            color = AppColors.subtitle,
            style = AppTypography.body,
        )
    }
}
