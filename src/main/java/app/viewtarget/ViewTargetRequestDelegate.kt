/*
 * Ties one image request to its view and lifecycle and makes it the only request bound to that
 * view. start registers this delegate, plus the target if it observes lifecycles, then replaces
 * the delegate stored in the view's attach-state manager, cancelling the old job and removing its
 * observers. attach does the same replacement only while the view is detached, and then throws
 * CancellationException. Once the view attaches, the manager enqueues the request again. When the
 * lifecycle is destroyed, the view's manager is cleared.
 */
package app.viewtarget

import androidx.fragment.app.A_2
import coil.ImageLoader
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.request.ImageRequest
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import app.imageview.ImageViewTarget
import app.imageview.LifecycleDrawableTarget
import app.image.ImageUtils
import androidx.lifecycle.LifecycleObserver

class ViewTargetRequestDelegate(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val target: LifecycleDrawableTarget,
    val lifecycle: Lifecycle,
    val job: Job
) : RequestDelegate {
    override fun complete() {
    }

    override fun start() {
        lifecycle.addObserver(this)
        // Removing the target before adding it keeps it registered only once, even if it was
        // already observing this lifecycle.
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val requestManager = ImageUtils.getOrCreateAttachListener((target as ImageViewTarget).imageView)
        // Dispose the delegate previously bound to this view
        val current = requestManager.requestDelegate
        if (current != null) {
            current.job.cancel(null)
            val currentTarget = current.target
            if (currentTarget is LifecycleObserver) current.lifecycle.removeObserver(currentTarget)
            current.lifecycle.removeObserver(current)
        }
        requestManager.requestDelegate = this
    }

    override fun attach() {
        val target = target as ImageViewTarget
        val imageView = target.imageView
        // An attached view needs nothing more, so the request goes on.
        if (imageView.isAttachedToWindow) return
        val requestManager = ImageUtils.getOrCreateAttachListener(imageView)
        // Dispose the delegate previously bound to this view
        val current = requestManager.requestDelegate
        if (current != null) {
            current.job.cancel(null)
            val currentTarget = current.target
            if (currentTarget is LifecycleObserver) current.lifecycle.removeObserver(currentTarget)
            current.lifecycle.removeObserver(current)
        }
        requestManager.requestDelegate = this
        // Throwing stops the current run; the delegate stored above lets onViewAttachedToWindow
        // enqueue the same request again.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onCreate(owner: LifecycleOwner) {
        A_2.e(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        A_2.i(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        A_2.h(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ending the lifecycle makes the manager schedule its clear coroutine and drop its
        // disposable.
        ImageUtils.getOrCreateAttachListener((target as ImageViewTarget).imageView).clear()
    }
}
