package app.payment.dialog

import android.view.View
import android.widget.PopupWindow

/**
 * Click handler for a popup item: runs the host callback selected by [mode],
 * then dismisses the popup.
 */
class PopupDismissListener2(
    private val host: PopupHost,
    private val popup: PopupWindow,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Mode 0 runs the primary callback; any other value runs the secondary one.
        when (mode) {
            0 -> {
                val callback = host.onPrimaryClick
                if (callback != null) {
                    callback.invoke()
                }
                // The popup is dismissed even when no callback is set.
                popup.dismiss()
            }
            else -> {
                val callback = host.onSecondaryClick
                if (callback != null) {
                    callback.invoke()
                }
                popup.dismiss()
            }
        }
    }
}
