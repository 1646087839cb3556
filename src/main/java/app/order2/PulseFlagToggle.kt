package app.order2

import U.A2_2
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then flips the flag. */
class PulseFlagToggle(
    private val sheet: A2_2,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form lowered Java callers use, passing a null completion. */
    constructor(sheet: A2_2, flag: MutableState<Boolean>, completion: Continuation<*>?) : this(sheet, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.hide()
        flag.value = !flag.value
    }
}
