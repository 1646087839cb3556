/*
 * Click handler that dismisses its popup window; both action types lead to the same dismiss, so
 * the type does not change the outcome.
 */
package app.privacy.action

import android.view.View
import android.widget.PopupWindow
import androidx.core.util.Consumer

class PopupDismissConsumer(private val popupWindow: PopupWindow, private val actionType: Int) : Consumer<View> {
    override fun accept(v: View) {
        when (actionType) {
            0 -> {
                popupWindow.dismiss()
            }
            else -> {
                popupWindow.dismiss()
            }
        }
    }
}
