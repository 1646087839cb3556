/*
 * Hides the sheet, waits half a second after hide returns, then clears the activity view model's
 * loading flag.
 */
package app.voucher

import androidx.compose.material3.SheetState
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.delay

class HideLoadingCoroutine(
    private val source: SheetState,
    private val activity: VoucherActivity
) {
    suspend fun run() {
        source.hide()
        delay(500L)
        VoucherActivity.viewModelOf(activity).setLoading(false)
    }
}
