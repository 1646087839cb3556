package common

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOverlay

/** The overlay of a view (the content view of a hierarchy), for drawables drawn above its children. */
class ViewFinder(view: View) {
    private val overlay: ViewOverlay = view.overlay

    fun add(drawable: Drawable) = overlay.add(drawable)

    fun remove(drawable: Drawable) = overlay.remove(drawable)
}
