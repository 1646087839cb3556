package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Actions that lowered composables create once and keep in the composition's slot. */
object ComposeHelpers {
    /** The click action that runs [action] (a CallbackLambda of [kind]), stored in the current slot. */
    @JvmStatic
    fun rememberCallback(kind: Int, action: () -> Unit, composer: Composer): () -> Unit {
        val callback = callbacks.CallbackLambda(kind, action)
        composer.updateRememberedValue(callback)
        @Suppress("UNCHECKED_CAST")
        return callback as () -> Unit
    }

    /** Kind 25 flips a shown/hidden flag kept in [state]; the action is stored in the current slot. */
    @JvmStatic
    fun rememberStateAction(state: State<Any?>, kind: Int, composer: Composer): () -> Unit {
        require(kind == 25) { "No state action of kind $kind" }
        val action: () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val flag = state as MutableState<Any?>
            flag.value = flag.value != true
        }
        composer.updateRememberedValue(action)
        return action
    }
}
