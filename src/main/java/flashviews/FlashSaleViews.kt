/*
 * Draws a flash sale card for callers that pass the composer and the flag integers directly. Bits
 * in defaults choose which arguments are ignored in favour of fixed values, and a tap reports the
 * toggled selection through onSelect.
 */
package flashviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography

/** Flash sale parts, for callers that pass the composer and changed/default flags themselves. */
object FlashSaleViews {

    /** A flash sale's card: its label and distance; tapping hands the opposite of [selected] to [onSelect]. */
    @JvmStatic
    fun flashSaleCard(
        modifier: Modifier?, alpha: Float, label: String, distance: String, selected: Boolean,
        onSelect: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Unchecked cast: a function whose parameter is not Boolean fails only when a tap invokes
        // it.
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as Function1<Boolean, Any?>
        // Bit 0 of defaults, or a null modifier, uses a plain Modifier, and bit 1 forces alpha 1,
        // so defaults 3 ignores both. clickable comes before padding, so the padded area is
        // tappable too, and semantics exposes the selected state to accessibility services.
        Column(
            modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .fillMaxWidth()
                .alpha(if (defaults and 2 != 0) 1f else alpha)
                .background(AppColors.surface, RoundedCornerShape(8.dp))
                .clickable { select(!selected) }
                .semantics { this.selected = selected }
                .padding(16.dp)
                .testTag("FlashSaleCard"),
        ) {
            Text(text = label, style = AppTypography.bodyStrong, color = AppColors.textPrimary)
            Text(text = distance, style = AppTypography.caption, color = AppColors.textSecondary)
        }
    }
}
