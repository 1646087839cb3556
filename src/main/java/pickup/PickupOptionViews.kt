/*
 * Draws a single pickup option as a radio row, for callers that drive composition by hand. The row
 * and its radio share one click handler, which runs the caller's action first and then passes the
 * option's id value to the select callback. Selection is not held here: it comes from comparing
 * that id with the selectedId the caller passes in on each composition. disabled both stops clicks
 * and greys the title and price.
 */
package pickup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import theme.AppColors
import theme.AppTypography

/** Pickup option parts, for callers that pass the composer and changed flags themselves. */
object PickupOptionViews {

    /**
     * One pickup point: selected when its id is [selectedId]; tapping runs [onAction] and hands
     * the option's id to [onSelect]. [showPrice] adds its delivery price, [disabled] greys it out.
     */
    @JvmStatic
    fun pickupOptionRow(
        option: PickupOption, showPrice: Boolean, selectedId: String?, disabled: Boolean,
        onAction: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // The select callback arrives as an untyped Function1 and is cast so the id value can be
        // passed to it.
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as Function1<Any?, Any?>
        val selected = option.pickupOptionId.value == selectedId
        // The trailing Unit makes this a () -> Unit whatever select returns, so it fits both
        // clickable and RadioButton.
        val onClick = {
            onAction.invoke()
            select(option.pickupOptionId.value)
            Unit
        }
        // The testTag lets UI tests find each row by the name PickupOption.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !disabled, onClick = onClick).testTag("PickupOption"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio repeats the row's click and enabled state, so tapping either target
            // selects the option.
            RadioButton(selected = selected, onClick = onClick, enabled = !disabled)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                // Only the first pickupInfo entry is shown; a null or empty list leaves just the
                // distance line, if any.
                val info = option.pickupInfo?.firstOrNull()
                val textColor = if (disabled) AppColors.textSecondary else AppColors.textPrimary
                info?.pickupTitle?.let { Text(text = it, style = AppTypography.bodyStrong, color = textColor) }
                info?.pickupSubtitle?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
                info?.pickupBody?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
                option.pickupDistance?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
            }
            if (showPrice) {
                // The price is formatted for a count of 1. Its colour comes from textColorOf
                // because textColor exists only inside the column's scope.
                option.deliveryPrice?.let { Text(text = app.util.AppUtils.formatPrice(it, 1), style = AppTypography.bodyStrong, color = textColorOf(disabled)) }
            }
        }
    }

    private fun textColorOf(disabled: Boolean) = if (disabled) AppColors.textSecondary else AppColors.textPrimary
}
