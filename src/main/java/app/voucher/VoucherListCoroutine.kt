/*
 * Loads the voucher history into historyState and raises loadingState while it runs. Loading is
 * cleared on success or failure, and a failure is only logged with Timber. It can be used as a
 * suspend lambda over a CoroutineScope; invoke just delegates to run and ignores the scope.
 */
package app.voucher

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class VoucherListCoroutine(
    private val viewModel: VoucherViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form: the second argument is the compiled coroutine's continuation slot, unused here. */
    constructor(viewModel: VoucherViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.loadingState.value = true
        val result = viewModel.voucherRepository.getVouchers()
        result.onSuccess { response ->
            viewModel.historyState.value = response
        }
        result.exceptionOrNull()?.let { Timber.e(it) }
        viewModel.loadingState.value = false
    }
}
