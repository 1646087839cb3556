package app.voucher

import timber.log.Timber

class VoucherFilterCoroutine(
    private val viewModel: VoucherViewModel,
    private val filter: String
) {
    /**
     * Loading is cleared whether or not filtering succeeds. Failures are only passed to Timber.e.
     */
    suspend fun run() {
        viewModel.loadingState.value = true
        val result = viewModel.voucherRepository.getVoucherStoreFilters(filter)
        result.onSuccess { response ->
            viewModel.errorState.value = response
        }
        result.exceptionOrNull()?.let { Timber.e(it) }
        viewModel.loadingState.value = false
    }
}
