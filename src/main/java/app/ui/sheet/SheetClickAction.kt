package app.ui.sheet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A tap on a sheet's row. [kind] 0: the row's message ([source], a Ref) goes to [value] and is
 * shown in the snackbar ([owner]); [kind] 1 ([owner] is the sheet's scope): the value in [value]
 * goes to the row's listener ([source]). Either way the sheet ([visible]) closes.
 */
class SheetClickAction(
    val owner: Any,
    val source: Any,
    val value: MutableState<Any?>,
    val visible: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val message = (source as Ref.ObjectRef<*>).element
                value.value = message
                if (message is String) {
                    val host = owner as SnackbarHostState
                    kotlinx.coroutines.MainScope().launch { host.showSnackbar(message) }
                }
            }
            else -> {
                (source as Function1<Any?, Any?>).invoke(value.value)
            }
        }
        visible.value = false
    }
}
