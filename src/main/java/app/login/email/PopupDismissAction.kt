/*
 * A click handler that dismisses the given popup. Every actionId does the same, and a non-View
 * argument makes the cast throw.
 */
package app.login.email

import android.view.View
import android.widget.PopupWindow

class PopupDismissAction(
    val popup: PopupWindow, val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = value as View
        when (actionId) {
            0 -> {
                popup.dismiss()
            }

            else -> {
                popup.dismiss()
            }
        }
    }
}
