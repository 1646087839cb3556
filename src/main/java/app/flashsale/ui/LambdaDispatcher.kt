package app.flashsale.ui

import androidx.compose.runtime.MutableState

/**
 * A tap on the flash-sale tooltip or its anchor: [mode] 0 dismisses the tooltip for good, 1 shows
 * it, any other mode toggles it.
 */
class LambdaDispatcher(private val visibleState: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> hideTooltip(visibleState)
            1 -> visibleState.value = true
            else -> visibleState.value = !visibleState.value
        }
    }
}
