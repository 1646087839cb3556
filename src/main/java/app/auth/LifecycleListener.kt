package app.auth

import androidx.fragment.app.A_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import java.lang.ref.WeakReference

/**
 * Kind 0 clears the callback of a weakly held holder on destroy; kind 1 resumes a continuation on start.
 */
class LifecycleListener private constructor(private val kind: Int, private val target: Any) : DefaultLifecycleObserver {
    /**
     * Kind 0 holds the holder weakly, so this observer does not keep it alive.
     */
    constructor(holder: CallbackHolder) : this(0, WeakReference(holder))

    constructor(continuation: CancellableContinuation<*>) : this(1, continuation)

    override fun onCreate(owner: LifecycleOwner) {
        A_2.e(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            // Kind 1 resumes the continuation on every onStart; the target must also be a
            // Continuation<Any?>.
            0 -> A_2.i(owner)
            else -> (target as Continuation<Any?>).resumeWith(Result.success(Unit))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        A_2.h(owner)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only kind 0 clears, and only while the holder has not yet been collected.
        if (kind != 0) return
        (target as WeakReference<*>).takeIf { it.get() != null }?.apply {
            (get() as CallbackHolder).callback = null
        }
    }
}
