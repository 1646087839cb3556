package app.ui.host

import android.view.View
import android.view.ViewParent
import app.ui.listeners.AttachStateListener

/**
 * Runs [onActivate] when [view] leaves its window, unless an ancestor view marks itself as keeping
 * its children (tag 2131362781 set to true).
 */
class ScopedView(val view: View, private val onActivate: () -> Unit) {
    val parent: ViewParent?
        get() = view.parent

    init {
        view.addOnAttachStateChangeListener(AttachStateListener(this, 3))
    }

    fun activate() {
        onActivate()
    }
}
