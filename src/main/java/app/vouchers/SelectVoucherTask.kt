/*
 * A suspend block, launched in a coroutine scope, that passes one voucher id to the view model's
 * selectVoucher; the id is fixed when the block is built.
 */
package app.vouchers

import app.voucher.VoucherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the picked voucher's details ([VoucherViewModel.selectVoucher]). */
class SelectVoucherTask(
    private val viewModel: VoucherViewModel,
    private val voucherId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectVoucher(voucherId)
    }
}
