package app.checkout

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect body of the payment options, run when the selection changes: the price is worked
 * out again for it, unless no price has been loaded yet.
 */
class ItemsUpdateEffect(
    private val fragment: PaymentOptionsFragment,
    private val selectionState: State<*>,
    private val priceState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (priceState.value != null && selectionState.value != null) fragment.viewModel.recalculate()
    }
}
