package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** BuildersKt.launch with the default context and start: runs block (a compiled suspend lambda) in scope. */
object ScopeLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Any): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
