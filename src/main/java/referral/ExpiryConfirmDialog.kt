package referral

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R

/**
 * The voucher-earned popup: the reward ([rewardPrice]) and when it expires ([expiryDate]), with
 * "find a bag" and "see voucher". [changed] is the caller's changed mask; [composer] and [flags]
 * are the lowered call's.
 */
fun ExpiryConfirmDialog(
    expiryDate: String,
    changed: Int,
    rewardPrice: String,
    onFindBag: () -> Unit,
    onVoucherDetails: () -> Unit,
    composer: Composer,
    flags: Int,
) = callComposable(composer, flags or changed) {
    ExpiryConfirmDialog(expiryDate, rewardPrice, onFindBag, onVoucherDetails)
}

@Composable
fun ExpiryConfirmDialog(expiryDate: String, rewardPrice: String, onFindBag: () -> Unit, onVoucherDetails: () -> Unit) {
    AlertDialog(
        onDismissRequest = onFindBag,
        title = { Text(stringResource(R.string.h4_voucher_earned_title, rewardPrice)) },
        text = { Text(stringResource(R.string.h4_voucher_earned_message, expiryDate)) },
        confirmButton = { TextButton(onClick = onFindBag) { Text(stringResource(R.string.h4_voucher_earned_find_bag)) } },
        dismissButton = { TextButton(onClick = onVoucherDetails) { Text(stringResource(R.string.h4_voucher_earned_details)) } },
    )
}
