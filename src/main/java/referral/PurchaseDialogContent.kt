/*
 * Content lambda for the voucher purchase dialog, run through callComposable with the caller's
 * Composer and changed mask. It captures the item count, price, expiry date and both button
 * callbacks at construction. It draws a rounded card with a title, a body built from those three
 * values, and a right-aligned row of cancel then buy. It holds no state, so closing the dialog is
 * left to the callbacks.
 */
package referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The voucher purchase dialog's body: what the voucher holds, then buy or cancel. */
class PurchaseDialogContent(
    private val itemCount: Int,
    private val voucherPrice: String,
    private val voucherExpiryDate: String,
    private val onPositiveBtnClick: () -> Unit,
    private val onNegativeBtnClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The VoucherPurchaseDialog test tag lets UI tests find the card; the 24dp outer padding
        // keeps it off the dialog's edges.
        Card(
            modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("VoucherPurchaseDialog"),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = stringResource(R.string.voucher_purchase_title), style = AppTypography.heading, color = AppColors.textPrimary)
                // Arguments go in the order item count, price, expiry date, so they fill the
                // resource's format indices 1, 2 and 3 respectively.
                Text(
                    text = stringResource(R.string.voucher_purchase_text, itemCount, voucherPrice, voucherExpiryDate),
                    style = AppTypography.body,
                    color = AppColors.textPrimary,
                )
                // Arrangement.End pushes both buttons right; cancel comes first, so buy sits at
                // the far end, 8dp after it.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onNegativeBtnClick) {
                        Text(text = stringResource(R.string.common_cancel), style = AppTypography.button, color = AppColors.textSecondary)
                    }
                    Spacer(Modifier.width(8.dp))
                    // Buy is a filled button in the primary color with surface-colored text, set
                    // apart from the plain cancel text button.
                    Button(onClick = onPositiveBtnClick, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
                        Text(text = stringResource(R.string.voucher_purchase_confirm), style = AppTypography.button, color = AppColors.surface)
                    }
                }
            }
        }
    }
}
