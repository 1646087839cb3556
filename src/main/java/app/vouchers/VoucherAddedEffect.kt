/*
 * A suspend block for a LaunchedEffect, built with the sheet state, activity, response state and
 * navigation controller it needs. When it runs, it first asks the activity's view model to hide
 * the add sheet. It then runs VoucherAddedCoroutine with the same values, and that does the rest
 * of the work.
 */
package app.vouchers

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.voucher.VoucherAddedCoroutine
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect body once a voucher was added: closes the add sheet and opens what the voucher leads to. */
class VoucherAddedEffect(
    private val sheetState: SheetState,
    private val activity: VoucherActivity,
    private val response: State<*>,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        VoucherActivity.viewModelOf(activity).showAddSheet(false)
        VoucherAddedCoroutine(sheetState, activity, response as State<AddNewVoucherResponse?>, navController).run()
    }
}
