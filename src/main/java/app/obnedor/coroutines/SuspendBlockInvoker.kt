package app.obnedor.coroutines

import app.input.InputSessions
import kotlinx.coroutines.CoroutineScope

/**
 * Pairs a view model with the block that the session runner will later run against it.
 */
internal class SuspendBlockInvoker(
    private val scope: ItemViewModel,
    private val block: suspend (ItemViewModel) -> Unit,
) {
    // Hands the block to the session runner, which never returns normally.
    suspend fun invoke(scopeParam: CoroutineScope): Nothing {
        // The stored view model is passed on, not the coroutine scope given to this call.
        InputSessions.establish(this.scope, this.block)
    }
}
