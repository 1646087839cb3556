/*
 * Composable profile cards that share one card shell. ProfileCard pads, rounds and elevates a
 * Material3 Card, and makes it clickable only when a handler is given. It stacks its content in a
 * padded Column. MoneySavedCard puts a title and a price into that shell with a click handler.
 * LoyaltyCard fills the width and leaves the card itself unclickable; it shows a reward line, a
 * progress bar, an optional box line and an optional terms link.
 */
package cards

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import extensions.formatPriceTimes
import theme.AppColors
import theme.AppTypography

/** A profile card of [elevation] dp with a title over the given content. */
@Composable
internal fun ProfileCard(modifier: Modifier, elevation: Float, onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    // Padding comes before clickable, so the 8dp margin lies outside the touch area. A null
    // onClick leaves the card with no click handling or ripple.
    Card(
        modifier = modifier.padding(8.dp).let { if (onClick != null) it.clickable { onClick() } else it },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    ) {
        // Several Text calls in content stack vertically inside this Column.
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** How much money the user saved so far; tapping opens the details. */
@Composable
fun MoneySavedCard(modifier: Modifier, elevation: Float, titleRes: Int, moneySaved: Price?, onClick: () -> Unit) {
    ProfileCard(modifier, elevation, onClick) {
        Text(stringResource(titleRes), color = AppColors.subtitle, style = AppTypography.body)
        // The nullable moneySaved is passed to formatPriceTimes unchecked.
        Text(moneySaved.formatPriceTimes(1), color = AppColors.title, style = AppTypography.title)
    }
}

/**
 * The loyalty card: the stamps collected so far ([progress], 0 to 1), the voucher it earns by
 * [deadline], whether parcel orders count too, and a link to its [termsUrl].
 */
@Composable
fun LoyaltyCard(
    headerHeight: Float,
    progress: Float,
    voucherReward: String?,
    termsUrl: String?,
    deadline: String,
    hasTodaysBoxToSave: Boolean,
) {
    // Read during composition because the click lambda below runs outside composition, where
    // composition locals can't be read.
    val context = LocalContext.current
    // headerHeight is used as the card's elevation, and the null handler keeps the card itself
    // from reacting to taps.
    ProfileCard(Modifier.fillMaxWidth(), headerHeight, null) {
        Text(stringResource(R.string.h11_profile_loyalty_title), color = AppColors.title, style = AppTypography.title)
        // A null voucherReward fills its placeholder with an empty string.
        Text(
            stringResource(R.string.h11_profile_loyalty_reward, voucherReward.orEmpty(), deadline),
            color = AppColors.subtitle,
            style = AppTypography.body,
        )
        // Clamped before drawing: 1.4 shows a full bar and -0.2 an empty one.
        LinearProgressIndicator(
            progress = { progress.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).height(8.dp),
            color = AppColors.primary,
        )
        if (hasTodaysBoxToSave) {
            Text(stringResource(R.string.h11_profile_loyalty_box), color = AppColors.subtitle, style = AppTypography.body)
        }
        // Both null and whitespace-only URLs, such as "  ", hide the link.
        if (!termsUrl.isNullOrBlank()) {
            Text(
                stringResource(R.string.h11_profile_loyalty_terms),
                modifier = Modifier.padding(top = 8.dp).clickable {
                    // The URL is parsed as given. If no app handles the VIEW intent, startActivity
                    // throws ActivityNotFoundException.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
                },
                color = AppColors.primary,
                style = AppTypography.bodyStrong,
            )
        }
    }
}
