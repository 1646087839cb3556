/*
 * Window-insets callback whose index chooses the behaviour. Index 0 turns insets into padding for
 * a BaseActivity, and any other index hands them to the target view's default handling.
 */
package app.terms.state

import androidx.core.view.OnApplyWindowInsetsListener
import android.view.KeyEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat

internal class InsetsListener(
    private val target: KeyEvent.Callback,
    private val index: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (index) {
            0 -> {
                val activity = this.target as BaseActivity
                // Nothing is published unless the system-bar top inset or the status-bar bottom
                // inset is non-zero.
                if (compat.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0 || compat.getInsets(WindowInsetsCompat.Type.statusBars()).bottom != 0) {
                    val insets = InsetsPadding(
                        compat.getInsets(WindowInsetsCompat.Type.systemGestures()).top,
                        compat.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom,
                        activity.insets,
                    )
                    // A padding whose top and bottom are both zero is dropped, so it never
                    // overwrites the stored insets or insetsState.
                    if (insets.top > 0 || insets.bottom > 0) {
                        activity.insets = insets
                        activity.insetsState.value = insets
                    }
                }
                // Returning CONSUMED stops the insets from being dispatched further to child
                // views.
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                androidx.core.view.ViewCompat.onApplyWindowInsets(this.target as View, compat)
                return compat
            }
        }
    }
}
