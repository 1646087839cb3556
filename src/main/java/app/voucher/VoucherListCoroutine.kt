package app.voucher

import je.c_2

class VoucherListCoroutine(
    private val viewModel: VoucherViewModel
) {
    /**
     * A failed fetch leaves historyState unchanged, and loading is still reset afterwards.
     */
    suspend fun run() {
        viewModel.loadingState.value = true
        val result = viewModel.voucherRepository.getVouchers()
        result.onSuccess { response ->
            viewModel.historyState.value = response
        }
        result.exceptionOrNull()?.let { c_2.a.d(it) }
        viewModel.loadingState.value = false
    }
}
