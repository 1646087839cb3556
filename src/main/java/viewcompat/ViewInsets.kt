/*
 * Static wrappers over View and ViewCompat calls for window insets, the fits-system-windows flag
 * and redraws.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** ViewCompat's window-inset helpers. */
object ViewInsets {
    /**
     * A null view returns the insets unchanged instead of dispatching them to ViewCompat.
     */
    @JvmStatic
    fun applyInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat =
        if (view == null) insets else ViewCompat.onApplyWindowInsets(view, insets)

    @JvmStatic
    fun fitsSystemWindows(view: View): Boolean = view.fitsSystemWindows

    @JvmStatic
    fun postInvalidateOnAnimation(view: View) = view.postInvalidateOnAnimation()
}
