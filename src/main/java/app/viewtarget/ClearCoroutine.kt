/*
 * A suspend block, run in a coroutine scope, that tears down the manager's current request
 * delegate and then leaves the manager with no delegate.
 */
package app.viewtarget

import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Drops the request bound to [manager]'s view: cancels its job and stops its lifecycle observers. */
class ClearCoroutine(
    private val manager: ViewTargetRequestManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delegate = manager.requestDelegate
        if (delegate != null) {
            // The job is cancelled before the observers are removed, so the load stops first.
            delegate.job.cancel(null)
            val target = delegate.target
            if (target is LifecycleObserver) delegate.lifecycle.removeObserver(target)
            delegate.lifecycle.removeObserver(delegate)
        }
        // This is cleared even when no delegate was set, so running the block twice does no harm.
        manager.requestDelegate = null
    }
}
