// R8-shrunk name of androidx.core's ViewCompat: hands on to the served one.
package J1

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

object e0_2 {
    /** ViewCompat.setOnApplyWindowInsetsListener. */
    @JvmStatic
    fun q0(view: View?, listener: OnApplyWindowInsetsListener?) {
        if (view != null) ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    /** ViewCompat.getWindowInsetsController. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun C(view: View): WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(view)

    /** ViewCompat.performReceiveContent: what the view did not consume, or null. */
    @JvmStatic
    fun U(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
