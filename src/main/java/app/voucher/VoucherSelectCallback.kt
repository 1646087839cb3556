/*
 * Opens the details route for a voucher id and asks the view model to load that voucher. Both
 * kinds behave the same: navigation is requested first, then the load.
 */
package app.voucher

import androidx.navigation.NavHostController
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherSelectCallback(
    private val kind: Int,
    private val navigator: NavHostController,
    private val activity: VoucherActivity
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                navigator.navigate("screen_details", null)
                VoucherActivity.viewModelOf(activity).loadVoucher(p1)
            }
            else -> {
                navigator.navigate("screen_details", null)
                VoucherActivity.viewModelOf(activity).loadVoucher(p1)
            }
        }
    }
}
