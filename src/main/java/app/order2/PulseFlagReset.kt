package app.order2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then clears the flag. */
class PulseFlagReset(
    private val sheet: SheetState,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form lowered Java callers use, passing a null completion. */
    constructor(sheet: SheetState, flag: MutableState<Boolean>, completion: Continuation<*>?) : this(sheet, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.hide()
        flag.value = false
    }
}
