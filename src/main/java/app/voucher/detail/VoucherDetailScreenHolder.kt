/*
 * Renders one voucher's detail page in Compose as a single scrolling column: a back button, then,
 * when a voucher is present, its name, description, validity date, store filter, usage history and
 * terms link. A plain entry point takes the caller's composer and change flags and hands them to
 * callComposable, which runs the composable form. That form adds a row for each optional field
 * only when the field is non-null or non-empty. Clicks are passed outward untouched: the back
 * action, the terms link and the voucher id go to callbacks that the caller supplies.
 */
package app.voucher.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.UsageDetailsType
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails
import extensions.formatPriceTimes

/** The details of one voucher: its text, validity, where it was used, its terms and stores. */
object VoucherDetailScreenHolder {

    /** Called with the caller's composer: [onClick] gets the terms link, [onShowStores] the voucher id. */
    fun voucherDetailScreen(
        voucher: BasicVoucher?,
        usageDetails: List<VoucherUsageDetails>?,
        onBack: () -> Unit,
        onClick: (Any?) -> Unit,
        onShowStores: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // A null usage list becomes empty, so the composable form can treat the list as non-null.
        VoucherDetailScreen(voucher, usageDetails.orEmpty(), onBack, onClick, onShowStores)
    }

    @Composable
    fun VoucherDetailScreen(
        voucher: BasicVoucher?,
        usageDetails: List<VoucherUsageDetails>,
        onBack: () -> Unit,
        onClick: (Any?) -> Unit,
        onShowStores: (Any?) -> Unit,
    ) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            // With no voucher, only the back button is drawn; return@Column ends the column's
            // content, not the whole screen.
            if (voucher == null) return@Column
            Text(voucher.name.orEmpty())
            voucher.shortDescription?.let { Text(it, Modifier.padding(top = 8.dp)) }
            voucher.validToUtc?.let {
                // take(10) keeps the first ten characters, the yyyy-MM-dd part of an ISO-8601
                // timestamp; a shorter text is shown whole.
                Text(stringResource(R.string.rewards_voucher_valid_until, it.take(10)), Modifier.padding(top = 8.dp))
            }
            voucher.storeVoucherFilterType?.let { filter ->
                filter.filterString?.let { Text(it, Modifier.padding(top = 8.dp)) }
                TextButton(onClick = { onShowStores(voucher.id) }) {
                    Text(stringResource(R.string.rewards_voucher_see_stores))
                }
            }
            if (usageDetails.isNotEmpty()) {
                Text(stringResource(R.string.rewards_voucher_usage_title), Modifier.padding(top = 16.dp))
                usageDetails.forEach { usage ->
                    val label = if (usage.type == UsageDetailsType.REFUND) {
                        R.string.rewards_voucher_usage_refund
                    } else {
                        R.string.rewards_voucher_usage_payment
                    }
                    Text(stringResource(label, usage.storeName.orEmpty()), Modifier.padding(top = 8.dp))
                    // A price is shown as one unit's formatted price. Without a price, the item
                    // count is shown instead, and with neither, no amount line appears.
                    val amount = usage.price?.let { it.formatPriceTimes(1) } ?: usage.numberOfItems?.toString()
                    amount?.let { Text(it) }
                    usage.usedAtUtc?.let { Text(it.take(10)) }
                }
            }
            voucher.termsLink?.let { link ->
                TextButton(onClick = { onClick(link) }, modifier = Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.rewards_voucher_terms))
                }
            }
        }
    }
}
