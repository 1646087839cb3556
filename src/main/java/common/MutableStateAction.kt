package common

import androidx.compose.runtime.MutableState

/** Kind 17 raises the flag in [state] (e.g. to open the parcel pickup-option sheet). */
class MutableStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 17) (state as MutableState<Any?>).value = true
    }
}
