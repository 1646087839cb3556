package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat's layout helpers. */
object ViewHelper {
    /** The view's layout direction: 0 left to right, 1 right to left. */
    @JvmStatic
    fun getLayoutDirection(view: View?): Int = view!!.layoutDirection

    /** Moves the view [offset] pixels sideways. */
    @JvmStatic
    fun offsetHorizontally(view: View?, offset: Int) = ViewCompat.offsetLeftAndRight(view!!, offset)
}
