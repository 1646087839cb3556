/*
 * Acts as a click callback that applies the current date selection and then resets it. On invoke
 * it reads the selected dates and passes them to applyDivergenceDays, together with the snackbar
 * host, scope, pending reference, divergence and next-dates states, confirmation flag and context.
 * After that call it clears the selection and sets visibleState to true. mode decides only the
 * final boolean argument: 0 passes true and any other value passes false. The remaining steps are
 * the same in both branches.
 */
package app.calendar

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DateSelectionAction(
    val selectedDatesState: MutableState<List<LocalDate>>,
    val pendingRef: Ref.ObjectRef<Any?>,
    val hostState: SnackbarHostState,
    val scope: CoroutineScope,
    val divergenceDatesState: MutableState<Set<LocalDate>>,
    val nextDatesState: MutableState<List<LocalDate>>,
    val confirmedState: MutableState<Boolean>,
    val context: Context,
    val visibleState: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // The list is read before the call, so clearing selectedDatesState afterwards does not
        // change the list that was handed over.
        val selectedDates = selectedDatesState.value
        when (mode) {
            0 -> {
                applyDivergenceDays(
                    pendingRef,
                    hostState,
                    scope,
                    divergenceDatesState,
                    nextDatesState,
                    confirmedState,
                    context,
                    selectedDates,
                    true
                )
                selectedDatesState.value = emptyList()
                visibleState.value = true
            }

            else -> {
                applyDivergenceDays(
                    pendingRef,
                    hostState,
                    scope,
                    divergenceDatesState,
                    nextDatesState,
                    confirmedState,
                    context,
                    selectedDates,
                    false
                )
                selectedDatesState.value = emptyList()
                visibleState.value = true
            }
        }
    }
}
