/*
 * Provides two composables as WidgetUtils extensions in lowered form. Each passes composer and
 * changed to callComposable together with a content block built from the regular Compose APIs.
 * loyaltyCardProgress stacks the title, the description, a row of STAMPS circles and the formatted
 * price. actionButton wraps a Material button whose content switches between a spinner and the
 * label. Neither keeps state; both read their inputs afresh on each composition.
 */
package app.order.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import app.ui.util.WidgetUtils
import app.util.AppUtils
import com.app.tgtg.model.remote.payment.Price
import theme.AppColors
import theme.AppTypography

/** Purchases on a loyalty card before its reward. */
private const val STAMPS = 10

/**
 * The loyalty card's progress: [title], [description], one stamp per purchase ([count] of them
 * filled, in the accent colour when [highlighted]) and the reward's [price].
 */
fun WidgetUtils.loyaltyCardProgress(
    modifier: Modifier?,
    count: Int,
    price: Price,
    title: String,
    description: String,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = callComposable(composer, changed) {
    // A null modifier falls back to the plain Modifier; the four children are spaced 8 dp apart
    // and centred across the column.
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = AppTypography.cardTitle, color = AppColors.TextPrimary)
        Text(description, style = AppTypography.body, color = AppColors.TextSecondary)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The row always draws STAMPS circles, and count is not clamped. A count of 10 or more
            // fills every circle, and 0 or a negative count fills none. With count 3, stamps 0, 1
            // and 2 are filled and 3 to 9 show the border colour.
            repeat(STAMPS) { stamp ->
                val filled = stamp < count
                // highlighted only changes the colour of filled stamps; empty stamps use Border
                // either way.
                val color = when {
                    filled && highlighted -> AppColors.accent
                    filled -> AppColors.brand
                    else -> AppColors.Border
                }
                // Ten 20 dp circles with nine 4 dp gaps make the row 236 dp wide.
                Box(Modifier.size(20.dp).background(color, CircleShape))
            }
        }
        Text(AppUtils.formatPrice(price, 1), style = AppTypography.bodyEmphasized, color = AppColors.accentText)
    }
}

/** A button labelled [text]; while [loading] it shows a spinner and takes no taps. */
fun WidgetUtils.actionButton(
    modifier: Modifier?,
    text: String,
    @Suppress("UNUSED_PARAMETER") icon: Any?,
    loading: Boolean,
    @Suppress("UNUSED_PARAMETER") iconRes: Int,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = callComposable(composer, changed) {
    // While loading, enabled is false, so onClick is not called for taps.
    Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = !loading) {
        // The spinner is drawn at 16 dp with a 2 dp stroke in place of the label.
        if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text(text)
    }
}
