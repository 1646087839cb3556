package app.flashsale.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the flash-sale screen runs for an item, [FlashSaleTimerCoroutine]: the
 * countdown to the end of pickup ([timeLeft], [isAvailable] false once it passes or nothing is
 * left), the tooltip, and the window insets from [margins] applied as top and bottom padding.
 */
class SeltaRiaItemEffect(
    private val item: SeltaRiaItem,
    private val pickupEnd: Long?,
    private val now: Long,
    private val isAvailable: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val timeLeft: MutableState<String>,
    private val showTooltip: MutableState<Boolean>,
    private val margins: StateFlow<*>,
    private val topInset: MutableIntState,
    private val bottomInset: MutableIntState,
) {
    fun run() {
        val effect = FlashSaleTimerCoroutine(item, pickupEnd, now, isAvailable, scope, timeLeft, showTooltip, margins, topInset, bottomInset, null)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = effect as suspend CoroutineScope.() -> Unit)
    }
}
