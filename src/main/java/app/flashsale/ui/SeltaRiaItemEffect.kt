package app.flashsale.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.terms.state.InsetsPadding
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the flash-sale screen runs for an item: the countdown to the end of pickup ([timeLeft],
 * [isAvailable] false once it passes or nothing is left), the tooltip shown once a second after
 * opening, and the window insets from [margins] applied as top and bottom padding.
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
        scope.launch {
            margins.collect { insets ->
                if (insets is InsetsPadding) {
                    topInset.intValue = insets.top
                    bottomInset.intValue = insets.bottom
                }
            }
        }
        scope.launch {
            delay(1000L)
            showTooltip.value = true
        }
        scope.launch {
            var left = (pickupEnd ?: now) - now
            isAvailable.value = left > 0 && item.itemsAvailable > 0
            while (left > 0) {
                timeLeft.value = DateFormatter.formatDuration(left)
                val step = if (left % 1000L == 0L) 1000L else left % 1000L
                delay(step)
                left -= step
            }
            timeLeft.value = DateFormatter.formatDuration(0)
            isAvailable.value = false
        }
    }
}
