package app.order2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Switches a screen flag (e.g. a shown popup) back off. */
class ResetStateCoroutine(
    private val state: MutableState<Boolean?>,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = false
    }
}
