package app.voucher

import androidx.compose.material3.SheetState
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.CoroutineScope

/** Hides the redeem sheet, then the loading state, as a launched block. */
fun HideLoadingCoroutine(source: SheetState, activity: VoucherActivity, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { HideLoadingCoroutine(source, activity).run() }
