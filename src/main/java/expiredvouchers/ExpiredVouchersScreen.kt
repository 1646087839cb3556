/*
 * Shows a back button and title above a scrolling list of the history's vouchers that are neither
 * ACTIVE nor PENDING, each drawn by VoucherRow. If no vouchers remain, the list shows a message
 * instead.
 */
package expiredvouchers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.VoucherState
import com.app.tgtg.model.remote.voucher.response.BasicVoucherList
import voucherlist.VoucherRow

/** The vouchers that are neither active nor pending any more (used or expired). */
@Composable
fun ExpiredVouchersScreen(
    history: BasicVoucherList?,
    onVoucherSelected: (String) -> Unit,
    onBack: () -> Unit,
) {
    // A null history and a null voucher list both become an empty list, so the screen shows the
    // empty message rather than failing.
    val expired = history?.vouchers.orEmpty()
        .filter { it.state != VoucherState.ACTIVE && it.state != VoucherState.PENDING }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            Text(stringResource(R.string.rewards_expired_vouchers_title), Modifier.padding(12.dp))
        }
        // weight(1f) gives the list all the height left under the header row.
        LazyColumn(Modifier.weight(1f)) {
            if (expired.isEmpty()) {
                item { Text(stringResource(R.string.rewards_no_expired_vouchers), Modifier.padding(16.dp)) }
            }
            // Keys rows by voucher id, so rows keep their state when the list changes; LazyColumn
            // requires these keys to be unique.
            items(expired, key = { it.id }) { voucher ->
                VoucherRow(voucher, onVoucherSelected)
            }
        }
    }
}
