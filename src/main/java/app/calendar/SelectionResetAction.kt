/*
 * Acts as a callback whose two modes read the untyped hostState and payload differently. Mode 0
 * expects a SnackbarHostState and a reference to a Job. It merges the divergence dates back into
 * the selection, empties the divergence set, dismisses any visible snackbar and cancels the
 * referenced job if one is set. Any other mode expects a CoroutineScope and a callback, and it
 * launches a coroutine that hands the selected set to that callback.
 */
package app.calendar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectionResetAction(
    val hostState: Any,
    val payload: Any,
    val selectedDatesState: MutableState<Set<LocalDate>>,
    val divergenceDatesState: MutableState<Set<LocalDate>>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val hostState = hostState as SnackbarHostState
                val pendingRef = payload as Ref.ObjectRef<Job?>
                // plus on a set is a union, so a date that is already selected is kept once.
                selectedDatesState.value = selectedDatesState.value.plus(divergenceDatesState.value)
                divergenceDatesState.value = emptySet()
                hostState.currentSnackbarData?.dismiss()
                pendingRef.element?.cancel()
                return
            }
            else -> {
                val scope = hostState as CoroutineScope
                val onDismiss = payload as (Set<LocalDate>) -> Unit
                scope.launch {
                    // The set is read when the coroutine runs rather than when invoke is called,
                    // so changes made in between are included.
                    onDismiss(selectedDatesState.value)
                }
                return
            }
        }
    }
}
