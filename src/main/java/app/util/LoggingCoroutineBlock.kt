package app.util

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class LoggingCoroutineBlock(private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run() {
        // Every throwable from the block except cancellation is logged at info level and
        // swallowed; cancellation is rethrown.
        try {
            block(scope)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            AppLogger.Default.i("Exception Ignored: ${throwable.message}")
        }
    }
}
