/*
 * Draws option controls for callers that pass the composer, the changed flags and a defaults bit
 * mask themselves. Each method hands these to callComposable with a lambda that draws the control.
 * In that mask, bit 1 makes the caller's modifier be ignored, bit 16 makes iconOption use its
 * default size, and bit 8 turns off settingsRow's highlight. iconOption draws a round colour
 * swatch that can be selected. settingsRow draws a tappable row with an icon and a title.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import design.DesignOption
import theme.AppColors
import theme.AppTypography

/** Option rows and swatches, for callers that pass the composer and changed/default flags themselves. */
object OptionViews {

    /**
     * A round swatch of [option]'s primary colour with its icon (if any) in the secondary colour,
     * outlined while [selected]; [label] is what accessibility reads. Default size: 48 dp.
     */
    @JvmStatic
    fun iconOption(
        modifier: Modifier?, option: DesignOption, selected: Boolean, label: String?, size: Float,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Bit 16 of defaults, or a size of 0, gives the 48 dp default. For example, size 32f with
        // that bit clear gives a 32 dp side.
        val side = if (defaults and 16 != 0 || size == 0f) 48.dp else size.dp
        // The border is added before the padding, so it traces the outer edge. The 4 dp padding
        // then insets the clipped colour circle inside it, so a 48 dp swatch gets a 40 dp circle.
        val outline = if (selected) Modifier.border(2.dp, AppColors.brand, CircleShape) else Modifier
        // The caller's modifier is dropped when bit 1 of defaults is set or when it is null.
        Box(
            modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .size(side)
                .then(outline)
                .padding(4.dp)
                .clip(CircleShape)
                .background(option.primaryColor)
                .clickable { onClick.invoke() }
                .semantics {
                    // The selected flag is reported to accessibility services as well as drawn as
                    // the outline.
                    this.selected = selected
                    // A content description is set only when a label is given.
                    label?.let { contentDescription = it }
                },
            contentAlignment = Alignment.Center,
        ) {
            // An iconRes of 0 means no icon, and only the colour circle is drawn.
            if (option.iconRes != 0) {
                // The icon is half the side, for example 24 dp in a 48 dp swatch, and is tinted
                // with the option's secondary colour.
                Image(
                    painter = painterResource(option.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(side / 2),
                    colorFilter = ColorFilter.tint(option.secondaryColor),
                )
            }
        }
    }

    /** A settings row: icon, title, tapping runs [onClick]; [highlighted] draws the title in the brand colour. */
    @JvmStatic
    fun settingsRow(
        modifier: Modifier?, titleRes: Int, iconRes: Int, highlighted: Boolean, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The modifier is clickable before the padding is applied, so the whole padded row
        // responds to taps.
        Row(
            modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description; the title text is what gets read out.
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
            // When bit 8 of defaults is set, the title uses textPrimary even if highlighted is
            // true.
            Text(
                text = stringResource(titleRes),
                style = AppTypography.body,
                color = if (defaults and 8 == 0 && highlighted) AppColors.brand else AppColors.textPrimary,
            )
        }
    }
}
