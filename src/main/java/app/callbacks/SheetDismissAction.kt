package app.callbacks

import androidx.compose.material3.SheetState
import app.voucher.HideLoadingCoroutine
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closing the add-voucher sheet (every kind): the sheet hides, then the screen stops loading. */
class SheetDismissAction(
    val kind: Int,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val activity: VoucherActivity,
) : () -> Unit {
    override fun invoke() {
        VoucherActivity.viewModelOf(activity).showAddSheet(false)
        scope.launch { HideLoadingCoroutine(sheetState, activity).run() }
    }
}
