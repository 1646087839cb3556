/*
 * Shows a voucher list with a back bar, a scrolling list and two buttons pinned below it. Vouchers
 * that are neither active nor pending are left out before anything is drawn. Taps go straight to
 * the callbacks: a row passes its voucher id, and the buttons pass nothing.
 */
package voucherlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.VoucherState

/** The active (and pending) ones of [vouchers]; a row opens its details, the buttons add a code or show the used ones. */
@Composable
fun VoucherListScreen(
    vouchers: List<BasicVoucher>,
    onBack: () -> Unit,
    onAddVoucher: () -> Unit,
    onVoucherSelected: (String) -> Unit,
    onShowExpired: () -> Unit,
) {
    // Only ACTIVE and PENDING vouchers stay; a list holding only other states shows the empty
    // message.
    val active = vouchers.filter { it.state == VoucherState.ACTIVE || it.state == VoucherState.PENDING }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            Text(stringResource(R.string.rewards_vouchers_title), Modifier.padding(12.dp))
        }
        // weight(1f) gives the list all the height the bar and buttons leave, so the buttons stay
        // at the bottom however long the list is.
        LazyColumn(Modifier.weight(1f)) {
            // The message is an extra item in the same list, so it scrolls and is laid out like
            // the rows.
            if (active.isEmpty()) {
                item { Text(stringResource(R.string.rewards_no_vouchers), Modifier.padding(16.dp)) }
            }
            // Keying by id lets rows keep their identity when vouchers are added or removed; two
            // vouchers with the same id would break this.
            items(active, key = { it.id }) { voucher ->
                VoucherRow(voucher, onVoucherSelected)
            }
        }
        Button(onClick = onAddVoucher, modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text(stringResource(R.string.rewards_add_voucher_button))
        }
        TextButton(onClick = onShowExpired, modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 16.dp)) {
            Text(stringResource(R.string.rewards_show_expired_vouchers))
        }
    }
}

@Composable
fun VoucherRow(voucher: BasicVoucher, onVoucherSelected: (String) -> Unit) {
    // The whole padded column is the tap target, and it reports the voucher's id, not the voucher
    // itself.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onVoucherSelected(voucher.id) }
            .padding(16.dp),
    ) {
        // A missing name shows as an empty line rather than being skipped, unlike the optional
        // lines below.
        Text(voucher.name.orEmpty())
        voucher.shortDescription?.let { Text(it) }
        // Only the first ten characters of the validity string are shown; a shorter string is
        // shown whole.
        voucher.validToUtc?.let { Text(stringResource(R.string.rewards_voucher_valid_until, it.take(10))) }
    }
    // The divider is drawn after every row, the last one included.
    HorizontalDivider()
}
