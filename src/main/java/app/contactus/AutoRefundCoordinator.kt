package app.contactus

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

/**
 * Shows the popup that offers an automatic refund for an order; while it is up, back presses on
 * the hosting screen are ignored.
 */
class AutoRefundCoordinator(val activity: Activity) {

    var popupWindow: PopupWindow? = null
        private set

    fun show(content: View, anchor: View) {
        dismiss()
        popupWindow = PopupWindow(content, anchor.width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { popupWindow = null }
            showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
