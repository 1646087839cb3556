package app.util

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class LoggingCoroutineBlock(private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run() {
        // Every throwable from the block, cancellation included, is logged at info level and
        // swallowed, so run never throws.
        try {
            block(scope)
        } catch (throwable: Throwable) {
            AppLogger.Default.i("Exception Ignored: ${throwable.message}")
        }
    }
}
