package app.ui

import android.view.View

object ViewVisibility {
    /** Shows the view, or removes it from the layout (GONE) when [visible] is false. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
