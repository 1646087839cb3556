/*
 * Resolves a view's size, returning it at once when StringFormatter.currentSize yields one.
 * Otherwise it suspends until a pre-draw pass produces a size, and cancellation removes the
 * pending listener. Equality and hash combine the view with the subtractPadding flag.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.format.StringFormatter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(view: ImageView, internal val subtractPadding: Boolean) : ValueResolver {
    internal val view: View = view

    override suspend fun resolve(): Size {
        // Waits for the next pre-draw pass when the view has not been measured yet.
        return StringFormatter.currentSize(this) ?: suspendCancellableCoroutine { continuation ->
            val observer = view.getViewTreeObserver()
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // This flag ensures the continuation is resumed at most once, even if onPreDraw
                // fires again before removal takes effect, because a second resume throws.
                private var resumed = false

                override fun onPreDraw(): Boolean {
                    val size = StringFormatter.currentSize(this@ViewSizeResolver)
                    if (size != null) {
                        // A ViewTreeObserver that is no longer alive throws on removal, so in that
                        // case the listener is removed through the view's current observer.
                        if (observer.isAlive) {
                            observer.removeOnPreDrawListener(this)
                        } else {
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }

                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }

                    // Returning true lets the current draw pass proceed.
                    return true
                }
            }
            observer.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation { observer.removeOnPreDrawListener(preDrawListener) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ViewSizeResolver && view == other.view && subtractPadding == other.subtractPadding
    }

    /**
     * The view hash is multiplied by 31 and the flag hash is added, so equal resolvers give equal
     * hashes.
     */
    override fun hashCode(): Int = view.hashCode() * 31 + subtractPadding.hashCode()
}
