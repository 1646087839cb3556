/*
 * Builds the payment summary column. It holds a back button, the store's logo and name with the
 * pickup window, a progress bar while a request is pending, and the list of methods. Below these
 * come optional fee and card warnings, the total and the pay button. The render method lets plain
 * function code draw Summary: it runs Summary inside callComposable with the given composer and
 * change flags. It hands on the other arguments in the same order, with onChangeMethod moved to
 * the end.
 */
package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import theme.AppColors
import theme.AppTypography
import java.math.BigDecimal

/** The summary of a payment being chosen: the bag, its price, the methods and the confirm button. */
object PaymentSummaryHelper {

    /**
     * Places the decimal point the given number of digits from the right of the minor units, then
     * adds the currency. For example, 1299 minor units with 2 decimals and currency EUR gives
     * "12.99 EUR". toPlainString keeps the number out of exponent form.
     */
    private fun Price.text(): String =
        BigDecimal.valueOf(minorUnits.toLong(), decimals).toPlainString() + " " + currency

    @Composable
    fun Summary(
        selected: PaymentMethods?,
        priceSpecification: PriceSpecification?,
        methods: List<*>?,
        onDismiss: () -> Unit,
        pickupInterval: PickupInterval?,
        logoUrl: String?,
        displayName: String?,
        showCardIssueWarning: Boolean,
        showFee: Boolean,
        hasPending: Boolean,
        onConfirm: () -> Unit,
        onSelect: (Any?) -> Unit,
        onChangeMethod: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.rewards_back)) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = logoUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(displayName.orEmpty(), style = AppTypography.bodyStrong, color = AppColors.textDark)
                    // The pickup line shows only when a start time exists; a missing end leaves
                    // the text ending in " - ".
                    if (pickupInterval?.intervalStart != null) {
                        Text("${pickupInterval.intervalStart} - ${pickupInterval.intervalEnd.orEmpty()}",
                            style = AppTypography.bodySmall, color = AppColors.textSecondary)
                    }
                }
            }
            // While a request is pending, a full-width progress bar shows above the method list.
            if (hasPending) LinearProgressIndicator(Modifier.fillMaxWidth())
            Text(stringResource(R.string.checkout_choose_payment_method), style = AppTypography.Title)
            // methods has no element type, so entries that are not PaymentMethods are skipped. The
            // entry equal to selected is drawn bold.
            methods.orEmpty().filterIsInstance<PaymentMethods>().forEach { method ->
                Text(
                    method.displayName.orEmpty(),
                    style = if (method == selected) AppTypography.bodyStrong else AppTypography.body,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(method) }.padding(vertical = 8.dp),
                )
            }
            // The change button only calls onChangeMethod and leaves the current selection as it
            // is.
            TextButton(onClick = onChangeMethod) { Text(stringResource(R.string.checkout_payment_method_changed)) }
            // The fee and card-issue notes depend only on their flags, not on the method that is
            // selected.
            if (showFee) Text(stringResource(R.string.checkout_bank_fee), style = AppTypography.bodySmall)
            if (showCardIssueWarning) Text(stringResource(R.string.checkout_card_issue_warning), style = AppTypography.bodySmall)
            // The total appears only when a price specification is given.
            priceSpecification?.let {
                Text(stringResource(R.string.checkout_total) + ": " + it.total.text(), style = AppTypography.bodyStrong)
            }
            // Pay is enabled only when a method is selected and no request is pending, so pressing
            // it again while a payment is under way does nothing.
            Button(onClick = onConfirm, enabled = selected != null && !hasPending, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.checkout_pay))
            }
        }
    }

    /** [overlay] is the caller's; it stays as it is. */
    @JvmStatic
    fun render(
        selected: PaymentMethods?,
        priceSpecification: PriceSpecification?,
        methods: List<*>?,
        onDismiss: () -> Unit,
        pickupInterval: PickupInterval?,
        logoUrl: String?,
        displayName: String?,
        showCardIssueWarning: Boolean,
        showFee: Boolean,
        hasPending: Boolean,
        onConfirm: () -> Unit,
        onSelect: (Any?) -> Unit,
        overlay: MutableState<*>,
        onChangeMethod: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = callComposable(composer, changed) {
        // Summary gets every argument except overlay and the composer values; it draws under the
        // composer that callComposable provides.
        Summary(selected, priceSpecification, methods, onDismiss, pickupInterval, logoUrl, displayName,
            showCardIssueWarning, showFee, hasPending, onConfirm, onSelect, onChangeMethod)
    }
}
