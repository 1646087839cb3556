/*
 * Calls b on the sheet state, waits 500 ms, then sets loadingFlag to false, so the flag clears
 * only after both steps finish. The extra constructor discards its continuation.
 */
package app.order2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFlagAfterDelay(
    private val service: SheetState,
    private val loadingFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form lowered Java callers use, passing a null completion. */
    constructor(service: SheetState, loadingFlag: MutableState<Boolean>, completion: Continuation<*>?) : this(service, loadingFlag)

    override suspend fun invoke(scope: CoroutineScope) {
        service.b()
        delay(500)
        loadingFlag.value = false
    }
}
