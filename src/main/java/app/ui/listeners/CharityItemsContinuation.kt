package app.ui.listeners

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onAnchorLayout] on each layout pass of [anchor]'s tree while [anchor] is shown; the
 * listener is taken off again when [anchor] leaves its window.
 */
class CharityItemsContinuation(private val anchor: View, private val onAnchorLayout: () -> Unit) {
    var viewTreeObserver: ViewTreeObserver? = null

    val onLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (anchor.isShown) onAnchorLayout()
    }

    fun attach() {
        val observer = anchor.viewTreeObserver
        viewTreeObserver = observer
        observer.addOnGlobalLayoutListener(onLayoutListener)
        anchor.addOnAttachStateChangeListener(AttachStateListener(this, 1))
    }
}
