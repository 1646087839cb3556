/*
 * Writes a callback argument into one MutableState, with kind choosing which cast applies and
 * which value is stored, so one class serves many single-argument callbacks such as layout,
 * job-completion and text-change handlers. A failed cast throws ClassCastException, so each
 * instance must be paired with callbacks whose argument matches its kind.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.checkout.PaymentOptionsFragment
import androidx.compose.ui.unit.Dp

class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(it: Any?): Unit {
        // Several kinds do the same thing: 9, 10 and 19 to 21 store a String, 4 and 18 store the
        // coordinates, and 2 and 16 store their size.
        when (kind) {
            0 -> {
                // Kind 0 stores an Int, so a boxed value of another type, such as a Long, throws.
                state.value = it as Int
            }
            1 -> {
                state.value = it as List<*>
            }
            2 -> {
                // Only the measured size of the coordinates is kept, not the coordinates object
                // itself.
                state.value = (it as LayoutCoordinates).size
            }
            3 -> {
                val coordinates = it as LayoutCoordinates
                if (state != null) {
                    state.value = coordinates
                }
            }
            4 -> {
                state.value = it as LayoutCoordinates
            }
            5 -> {
                // Kinds 5 to 8 set the flag to false on completion, with or without a Throwable
                // (null when the job completed normally), and do not keep the exception.
                val e = it as Throwable?
                PaymentOptionsFragment.DEFAULT_INDEX
                state.value = false
            }
            6 -> {
                val e = it as Throwable?
                PaymentOptionsFragment.DEFAULT_INDEX
                state.value = false
            }
            7 -> {
                val e = it as Throwable?
                PaymentOptionsFragment.DEFAULT_INDEX
                state.value = false
            }
            8 -> {
                val e = it as Throwable?
                state.value = false
            }
            9 -> {
                state.value = it as String
            }
            10 -> {
                state.value = it as String
            }
            // Kind 11 reads rather than writes the state: it copies the stored String into the
            // semantics content description, and it throws if the state holds another type.
            11 -> {
                (it as SemanticsPropertyReceiver).contentDescription = state.value as String
            }
            // Kinds 12 to 14 check that the argument is a Float but ignore its value, only raising
            // the flag to true.
            12 -> {
                it as Float
                state.value = true
            }
            13 -> {
                it as Float
                state.value = true
            }
            14 -> {
                it as Float
                state.value = true
            }
            15 -> {
                val coordinates = it as LayoutCoordinates
                if (state != null) {
                    state.value = coordinates
                }
            }
            16 -> {
                state.value = (it as LayoutCoordinates).size
            }
            17 -> {
                val coordinates = it as LayoutCoordinates
                if (state != null) {
                    state.value = coordinates
                }
            }
            18 -> {
                state.value = it as LayoutCoordinates
            }
            19 -> {
                state.value = it as String
            }
            20 -> {
                state.value = it as String
            }
            21 -> {
                state.value = it as String
            }
            else -> {
                // Every kind above 21, and any negative kind, stores the argument as Dp.
                state.value = it as Dp
            }
        }
    }
}
