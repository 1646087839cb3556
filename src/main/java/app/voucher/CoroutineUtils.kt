package app.voucher

import com.app.tgtg.model.remote.voucher.VoucherState
import timber.log.Timber

class CoroutineUtils(
    private val viewModel: VoucherViewModel,
    private val code: String
) {
    /**
     * Loading is cleared on success and failure alike. A failure reaches Timber.e and the sheet's
     * error state, and leaves the list and response states unchanged.
     */
    suspend fun run() {
        viewModel.loadingState.value = true
        val result = viewModel.voucherRepository.addVoucher(code)
        result.onSuccess { response ->
            val voucher = response.voucher
            // Only active or pending vouchers are put in front of the current list
            if (voucher != null && (voucher.state == VoucherState.ACTIVE || voucher.state == VoucherState.PENDING)) {
                viewModel.vouchersState.value = listOf(voucher) + viewModel.vouchersState.value
            }
            viewModel.addVoucherResponseState.value = response
        }
        result.exceptionOrNull()?.let { Timber.e(it); viewModel.addVoucherErrorState.value = it }
        viewModel.loadingState.value = false
    }
}
