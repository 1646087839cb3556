/*
 * Draws a voucher's details as a card through a `(Composer, Int)` function. Each voucher field is
 * shown only when it is non-null, in a fixed order: name, description, end date, filter text.
 * After them come every entry of `filter`, rendered with `toString`, and a back button that calls
 * `onDismiss`.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import theme.AppTypography

/**
 * A voucher's details dialog ([kind] 3): its name and description, when it ends and where it can
 * be used ([filter], the stores or store kinds it is limited to), closed with [onDismiss].
 */
class VoucherDialogContent(
    val kind: Int,
    val voucher: BasicVoucher,
    val onDismiss: () -> Unit,
    val filter: List<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Card(shape = RoundedCornerShape(12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                voucher.name?.let { Text(it, style = AppTypography.title) }
                voucher.shortDescription?.let { Text(it, style = AppTypography.body) }
                // `take(10)` keeps the first ten characters, which for a yyyy-MM-ddTHH:mm:ssZ
                // timestamp is the yyyy-MM-dd part. A shorter string passes through whole.
                voucher.validToUtc?.let { Text(stringResource(R.string.rewards_voucher_valid_until, it.take(10)), style = AppTypography.caption) }
                // The filter line needs both the filter type and its `filterString` to be
                // non-null.
                voucher.storeVoucherFilterType?.filterString?.let { Text(it, style = AppTypography.body) }
                // Entries keep the list's order, and an empty list adds no lines.
                filter.forEach { entry -> Text(entry.toString(), style = AppTypography.caption) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.rewards_back)) }
            }
        }
    }
}
