/*
 * Tracks, for one view, the request delegate bound to it, the disposable last handed out and a
 * pending clear job. Attaching enqueues the stored request again and marks it restarted. Detaching
 * cancels that request's job and removes its lifecycle observers, but keeps the delegate for the
 * next attach.
 */
package app.viewtarget

import android.os.Looper
import android.view.View
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LifecycleObserver
import app.coroutines.CoroutineLauncher

class ViewTargetRequestManager(view: View) : View.OnAttachStateChangeListener {
    var requestDelegate: ViewTargetRequestDelegate? = null
    var disposable: ViewTargetDisposable? = null
    var job: Job? = null
    var isRestarted = false

    @Synchronized
    fun clear() {
        job?.cancel(null)
        // Any pending clear is replaced by a new one on the immediate main dispatcher
        job = CoroutineLauncher.launch(
            GlobalScope,
            (Dispatchers.Main as HandlerDispatcher).immediate,
            null,
            ClearCoroutine(this, null),
            2
        )
        disposable = null
    }

    @Synchronized
    fun takeDisposable(): ViewTargetDisposable {
        var disposable = disposable
        // A restarted request on the main thread gets the existing disposable back once; the flag
        // is reset so that later calls create a new one.
        if (disposable != null && isRestarted && Looper.myLooper() == Looper.getMainLooper()) {
            isRestarted = false
            return disposable
        }

        // Cancelling the pending clear keeps it from running after a new disposable is handed out.
        job?.cancel(null)
        job = null
        disposable = ViewTargetDisposable()
        this.disposable = disposable
        return disposable
    }

    override fun onViewAttachedToWindow(v: View) {
        requestDelegate?.let { 
            // The flag is set before the request is enqueued, so the next takeDisposable on the
            // main thread reuses the current disposable.
            isRestarted = true
            it.imageLoader.enqueue(it.request)
        }
    }

    /**
     * requestDelegate is kept here so that a later attach can enqueue the same request again.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val delegate = requestDelegate
        if (delegate != null) {
            delegate.job.cancel(null)
            val target = delegate.target
            if (target is LifecycleObserver) delegate.lifecycle.removeObserver(target)
            delegate.lifecycle.removeObserver(delegate)
        }
    }
}
