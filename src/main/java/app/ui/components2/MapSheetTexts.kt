/*
 * Small text composables for the map sheet's item card, grouped in one object: Title, Pickup,
 * Rating, Tag and Price each draw one styled piece, and PickupEnd formats a time and then reuses
 * Pickup. MapSheetTextsCalls and PickupEndLine expose Tag and PickupEnd as static methods. These
 * take the composer and changed flags and route the call through callComposable.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.ItemTagInfo
import theme.AppColors

/** The texts of the map sheet's item card, for the lowered card's shrunk calls. */
object MapSheetTexts {
    @Composable
    fun Title(text: String) {
        // Limited to one line; a longer title is cut with an ellipsis.
        Text(text, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    @Composable
    fun Pickup(text: String) {
        // Also one line, but with no overflow argument, so Text's default clipping applies rather
        // than an ellipsis.
        Text(text, style = MaterialTheme.typography.bodySmall, color = AppColors.TextSecondary, maxLines = 1)
    }

    /** The end of an order's pickup window, as a time. */
    @Composable
    fun PickupEnd(intervalEnd: String?) {
        // DateFormatter needs a Context, which is read from LocalContext. A null intervalEnd is
        // handed to formatTime unchanged.
        Pickup(DateFormatter.formatTime(LocalContext.current, intervalEnd))
    }

    @Composable
    fun Rating(value: Double) {
        // %.1f rounds to one decimal, so 4.26 shows as "★ 4.3". String.format uses the default
        // locale, so the decimal separator can be a comma.
        Text("★ " + String.format("%.1f", value), style = MaterialTheme.typography.bodySmall, color = AppColors.TextSecondary)
    }

    @Composable
    fun Tag(info: ItemTagInfo, modifier: Modifier) {
        // The caller's modifier comes first. Background is applied before padding, so the rounded
        // badge colour extends under the 6dp/2dp padding around the text.
        Text(
            info.shortText,
            modifier.background(AppColors.availableBadge, RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppColors.availableBadgeText,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Composable
    fun Price(modifier: Modifier, text: String, icon: Int?) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // icon is a drawable resource id; without one only the price text is drawn. The 4dp
            // end padding sits inside the 16dp size, so it shrinks the drawn image to 12dp wide
            // rather than adding space outside it.
            if (icon != null) Image(painterResource(icon), null, Modifier.size(16.dp).padding(end = 4.dp))
            Text(text, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        }
    }
}

/** Entry points of [MapSheetTexts] for Java callers that pass their composer. */
object MapSheetTextsCalls {

    /**
     * Takes Tag's own parameters first, then the composer and changed flags, which go to
     * callComposable.
     */
    @JvmStatic fun tag(info: ItemTagInfo, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { MapSheetTexts.Tag(info, modifier) }
}

/** The order's pickup-end line, as MapSheetContentLambda calls it. */
object PickupEndLine {
    /**
     * Unlike tag, the changed flags and composer come first and the composable's argument comes
     * last.
     */
    @JvmStatic fun a(changed: Int, composer: androidx.compose.runtime.Composer, intervalEnd: String?) =
        app.ui.components.callComposable(composer, changed) { MapSheetTexts.PickupEnd(intervalEnd) }
}
