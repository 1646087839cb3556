package app.voucher

import je.c_2

class VoucherFilterCoroutine(
    private val viewModel: VoucherViewModel,
    private val filter: String
) {
    /**
     * Loading is cleared whether or not filtering succeeds. Failures are only passed to c_2.a.d.
     */
    suspend fun run() {
        viewModel.loadingState.value = true
        val result = viewModel.voucherRepository.filterVouchers(filter)
        result.onSuccess { response ->
            viewModel.errorState.value = response
        }
        result.exceptionOrNull()?.let { c_2.a.d(it) }
        viewModel.loadingState.value = false
    }
}
