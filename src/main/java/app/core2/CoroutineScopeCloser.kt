/*
 * Wraps a coroutine context as a CoroutineScope that is also AutoCloseable; closing it cancels
 * that context.
 */
package app.core2

import app.jobs.cancelContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class CoroutineScopeCloser(override val coroutineContext: CoroutineContext) :
    AutoCloseable,
    CoroutineScope {
    override fun close() {
        coroutineContext.cancelContext()
    }
}
