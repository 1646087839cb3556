package callbacks

import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment

/**
 * A one-argument callback, by [kind]: 2 closes the dialog [target], 4 stores the argument in the
 * state [target] (a selection); a callback built without a target ignores its argument.
 */
class IndexedCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {

    constructor(kind: Int) : this(null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> (target as DialogFragment).dismiss()
            4 -> (target as MutableState<Any?>).value = p1
            else -> Unit
        }
    }
}
