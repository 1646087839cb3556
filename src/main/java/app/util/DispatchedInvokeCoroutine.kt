/*
 * Performs the same convert-then-invoke step as DelayedInvokeCoroutine, after switching to
 * Dispatchers.Main, so converter and action both run on the main thread.
 */
package app.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchedInvokeCoroutine(
    private val action: suspend (Long) -> Unit,
    private val converter: (Long) -> Long,
    private val timestamp: Long,
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        DelayedInvokeCoroutine(action, converter, timestamp).run()
    }
}
