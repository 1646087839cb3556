/*
 * Acts as a one-argument function that casts its input by kind (0 Boolean, 1 ProfileUiState, any
 * other value String), writes it into the shared MutableState and passes it to the callback; a
 * wrong input type throws ClassCastException.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import app.profile.model.ProfileUiState

class StateUpdater<Aware>(private val kind: Int, private val state: MutableState<Aware>, private val callback: (Aware) -> Unit) : (Aware) -> Unit {
    override fun invoke(input: Aware) {
        when(kind) {
            // Only this branch calls the callback before storing, so a callback that reads the
            // state here still sees the old value.
            0 -> {
                input as Boolean
                callback(input)
                state.value = input
            }
            1 -> {
                input as ProfileUiState
                state.value = input

                callback(input)
            }
            else -> {
                input as String
                state.value = input
                callback(input)
            }
        }
    }
}
