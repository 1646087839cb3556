/*
 * Cancels a coroutine context's job, passing no cancellation cause.
 */
package app.jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

fun CoroutineContext.cancelContext() {
    cancel(null)
}
