/*
 * Renders the reward and voucher sheets as Compose ModalBottomSheets that open fully expanded,
 * because skipPartiallyExpanded is set. Each sheet has a @Composable body and a @JvmStatic
 * wrapper. The wrapper takes an explicit Composer and changed flags and passes callComposable a
 * lambda that calls the body, wrapping the Function0<*> callbacks as () -> Unit. Links open
 * through the composition's LocalUriHandler.
 */
package app.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torlania.DateHelper
import app.torlania.RewardState
import app.torlania.VoucherStatus
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.FilteredStore
import theme.AppColors
import theme.AppTypography

/** Bottom sheets of the rewards and vouchers screens, in their lowered form. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetComposables {

    /**
     * A first-version special reward: its text, store and terms; while it is claimed and not yet
     * expired, the button redeems it through [onRedeem].
     */
    @Composable
    fun RewardV1Sheet(reward: SpecialRewardV1, viewModel: RewardState, onDismiss: () -> Unit, onRedeem: () -> Unit) {
        val uriHandler = LocalUriHandler.current
        // An unexpected status string makes valueOf throw; runCatching turns that into null, so
        // such a reward is simply not redeemable.
        val status = runCatching { VoucherStatus.valueOf(reward.status) }.getOrNull()
        // Both conditions must hold. For example, a CLAIMED reward past its expirationDate gets no
        // button, and neither does an unclaimed one that is still in date.
        val redeemable = status == VoucherStatus.CLAIMED && !DateHelper().isExpired(reward.expirationDate)
        // Only the dismiss request calls onDismiss; the redeem button calls onRedeem alone.
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(reward.rewardFullText, style = AppTypography.Title, color = AppColors.textDark)
                Text(reward.storeName, style = AppTypography.bodyStrong)
                Text(reward.storeAddress, style = AppTypography.body, color = AppColors.textSecondary)
                // The terms link is always offered, whatever the reward's status.
                TextButton(onClick = { uriHandler.openUri(reward.termsUrl) }) {
                    Text(stringResource(R.string.special_rewards_learn_more))
                }
                if (redeemable) {
                    Button(onClick = onRedeem, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.special_rewards_reward_claimed))
                    }
                }
            }
        }
    }

    @JvmStatic
    fun SpecialRewardV1Sheet(
        reward: SpecialRewardV1,
        viewModel: RewardState,
        onDismiss: Function0<*>,
        onRedeem: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) { RewardV1Sheet(reward, viewModel, { onDismiss.invoke() }, { onRedeem.invoke() }) }

    /**
     * Same wrapper shape with no arguments, for the shared loading overlay.
     */
    @JvmStatic
    fun LoadingOverlay(composer: Composer, changed: Int) = callComposable(composer, changed) { app.ui.loading.LoadingOverlay() }

    /** A voucher's details: what it is, until when it holds, its terms and the stores that take (or don't take) it. */
    @Composable
    fun VoucherDetails(voucher: BasicVoucher, stores: List<*>, onDismiss: () -> Unit) {
        val uriHandler = LocalUriHandler.current
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every voucher field is optional, and a null one drops its line, so a voucher
                // with no fields set leaves an empty column.
                voucher.name?.let { Text(it, style = AppTypography.Title, color = AppColors.textDark) }
                voucher.shortDescription?.let { Text(it, style = AppTypography.body) }
                // validToUtc is put into the string resource as given, with no date conversion
                // here.
                voucher.validToUtc?.let { Text(stringResource(R.string.rewards_voucher_valid_until, it), style = AppTypography.bodySmall) }
                voucher.storeVoucherFilterType?.filterString?.let { Text(it, style = AppTypography.bodyStrong) }
                // Because stores is untyped, entries that are not FilteredStore are skipped, and
                // stores without a name add no line; an empty list adds nothing.
                stores.filterIsInstance<FilteredStore>().forEach { store ->
                    store.name?.let { Text(it, style = AppTypography.body, color = AppColors.textSecondary) }
                }
                // The terms button exists only when a link is set.
                voucher.termsLink?.let { link ->
                    TextButton(onClick = { uriHandler.openUri(link) }) { Text(stringResource(R.string.rewards_voucher_terms)) }
                }
            }
        }
    }

    @JvmStatic
    fun VoucherDetailsSheet(voucher: BasicVoucher, stores: List<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer, changed) { VoucherDetails(voucher, stores) { onDismiss.invoke() } }
}
