/*
 * Tells whether a view is attached to a window, as a static call for Java callers.
 */
package app.ui.view

import android.view.View

object ViewChecks {
    @JvmStatic
    fun isAttached(view: View): Boolean = view.isAttachedToWindow
}
