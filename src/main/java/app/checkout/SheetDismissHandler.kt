package app.checkout

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Slides a checkout bottom sheet away, then removes it by clearing the flag that shows it. */
class SheetDismissHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {

    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) shown.value = false
        }
    }
}
