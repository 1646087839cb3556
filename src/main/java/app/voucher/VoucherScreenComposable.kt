/*
 * Renders the voucher list for kind 0, or the expired-voucher history for any other kind, from the
 * activity view model's flows. Each branch collects its flow as Compose state, so the screen
 * recomposes when the view model emits. The callbacks it passes are built from the activity and
 * the nav controller.
 */
package app.voucher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.calendar.LambdaDispatcher
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import expiredvouchers.ExpiredVouchersScreen
import voucherlist.VoucherListScreen

class VoucherScreenComposable(
    private val kind: Int,
    private val navigator: NavHostController,
    private val activity: VoucherActivity
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val vouchers by VoucherActivity.viewModelOf(activity).vouchersFlow.collectAsState()
                // Picking a voucher here goes through VoucherSelectCallback, which opens the
                // details route and loads that voucher.
                VoucherListScreen(
                    vouchers,
                    Callbackable(activity, 0),
                    Callbackable(activity, 1),
                    VoucherSelectCallback(0, navigator, activity),
                    LambdaDispatcher(27, navigator, activity)
                )
            }
            else -> {
                val history by VoucherActivity.viewModelOf(activity).historyFlow.collectAsState()
                ExpiredVouchersScreen(
                    history,
                    VoucherSelectCallback(1, navigator, activity),
                    Callbackable(activity, 3)
                )
            }
        }
    }
}
