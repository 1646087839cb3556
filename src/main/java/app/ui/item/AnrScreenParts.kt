/*
 * Internal composables that AnrScreensKt's static entries call: an order rating row, voucher
 * cards, an order-update banner and an item tag label. CountryVoucherContent and
 * CurrencyVoucherContent each build a detail string from their voucher's amounts. They pass it,
 * with the voucher, to the generic VoucherCardContent, which keeps the voucher's concrete type for
 * the click callback.
 */
package app.ui.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.UpdateNotificationType
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import extensions.formatPriceTimes
import theme.AppColors
import theme.AppTypography

/** The order's store and five stars; a tapped star's value (1-5) goes to [onRate]. */
@Composable
internal fun OrderRatingSectionContent(order: Order, onRate: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The store line is left out entirely when storeNameAndBranch is null.
        order.storeNameAndBranch?.let { Text(it, style = AppTypography.bodyEmphasized) }
        // Each button captures its own value, so tapping the third calls onRate(3). All five show
        // the same glyph, so no current rating is displayed.
        Row {
            (1..5).forEach { value -> TextButton(onClick = { onRate(value) }) { Text("☆") } }
        }
    }
}

/** A voucher card: its name, description and [detail] line; tapping it hands the voucher to [onClick]. */
@Composable
internal fun <T : BasicVoucher> VoucherCardContent(voucher: T, detail: String?, onClick: (T) -> Unit) {
    // clickable comes after padding, so the outer 16dp/8dp margin is not part of the tap area.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick(voucher) },
        colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null name still takes a line, shown as empty text rather than being dropped.
            Text(voucher.name.orEmpty(), style = AppTypography.bodyEmphasized)
            voucher.shortDescription?.let { Text(it, color = AppColors.TextSecondary) }
            // A null or empty detail skips the line. This pairs with the ifEmpty { null } in
            // CountryVoucherContent.
            if (!detail.isNullOrEmpty()) Text(detail)
            // Keeps only the part before the first 'T', the date part of an ISO-style timestamp. A
            // string without 'T' is shown whole.
            voucher.validToUtc?.let { Text(it.substringBefore('T'), color = AppColors.TextSecondary) }
        }
    }
}

/**
 * A null numberOfItems counts as 1. An empty formatted price becomes null, so no detail line is
 * drawn.
 */
@Composable
internal fun CountryVoucherContent(voucher: CountryBasedVoucher, onClick: (CountryBasedVoucher) -> Unit) =
    VoucherCardContent(voucher, voucher.maxItemPrice.formatPriceTimes(voucher.numberOfItems ?: 1).ifEmpty { null }, onClick)

@Composable
internal fun CurrencyVoucherContent(voucher: CurrencyBasedVoucher, onClick: (CurrencyBasedVoucher) -> Unit) {
    // Both amounts are formatted with a multiplier of 1.
    val current = voucher.currentAmount.formatPriceTimes(1)
    val original = voucher.originalAmount.formatPriceTimes(1)
    // When the original amount is non-empty and differs from the current one, the line reads
    // "current / original". Otherwise only the current amount is shown; if that is empty too, no
    // line is drawn.
    VoucherCardContent(voucher, if (original.isNotEmpty() && original != current) "$current / $original" else current, onClick)
}

/** The banner telling that the store changed the order ([type]). */
@Composable
internal fun UpdateNotificationBannerContent(type: UpdateNotificationType) {
    Surface(color = AppColors.CardBackground, shape = RoundedCornerShape(8.dp), modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The label is derived from the enum constant's name: lowercased, underscores turned into
        // spaces, first letter capitalised, so ABC_DEF shows as "Abc def".
        Text(
            type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
            style = AppTypography.bodyEmphasized,
            modifier = Modifier.padding(12.dp),
        )
    }
}

/** An item's tag: its short text in a small rounded label. */
@Composable
internal fun ItemTagLabelContent(tag: ItemTagInfo) {
    Surface(color = AppColors.CardBackground, shape = RoundedCornerShape(4.dp)) {
        // Only the short text is shown. The 4dp corners here are tighter than the 8dp corners of
        // the map sheet's Tag.
        Text(tag.shortText, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
}
