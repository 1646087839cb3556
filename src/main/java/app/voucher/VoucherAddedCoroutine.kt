/*
 * After a voucher is added, this routes on the response held in resultState, then hides the sheet
 * and clears loading after a 500 ms pause. A referral voucher opens the claimed-voucher screen and
 * finishes this activity. Any other voucher is loaded into the view model and the details route is
 * shown. A null response or voucher skips routing, but the sheet is still hidden.
 */
package app.voucher

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import android.content.Intent
import androidx.navigation.NavHostController
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.coroutines.delay

class VoucherAddedCoroutine(
    private val source: SheetState,
    private val activity: VoucherActivity,
    private val resultState: State<AddNewVoucherResponse?>,
    private val navigator: NavHostController
) {
    suspend fun run() {
        val voucher = resultState.value?.voucher
        if (voucher != null) {
            if (voucher.voucherType == VoucherType.USER_REFERRAL) {
                // A missing IS_ONBOARDING entry counts as false, so the claimed screen always gets
                // an explicit flag.
                val isOnboarding =
                    VoucherActivity.viewModelOf(activity).savedStateHandle.get<Boolean>(
                        "IS_ONBOARDING"
                    ) ?: false
                val intent = Intent(activity, VoucherClaimedActivity::class.java)
                intent.putExtra("voucher", voucher)
                intent.putExtra("IS_ONBOARDING", isOnboarding)
                activity.startActivity(intent, ActivityTransitions.create(activity, R.anim.grow_fade_in_center, R.anim.hold))
                activity.finish()
            } else {
                VoucherActivity.viewModelOf(activity).loadVoucher(voucher.id)
                navigator.navigate("screen_details", null)
            }
        }
        // This runs on every path, even after finish, so loading is cleared whether or not
        // anything was routed.
        source.hide()
        delay(500L)
        VoucherActivity.viewModelOf(activity).setLoading(false)
    }
}
