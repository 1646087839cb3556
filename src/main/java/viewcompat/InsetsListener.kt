package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** A window-insets listener that may be handed no view or no insets; it can stand as the platform's listener. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat?

    fun asListener(): OnApplyWindowInsetsListener =
        OnApplyWindowInsetsListener { view, insets -> onApplyWindowInsets(view, insets) ?: insets }
}
