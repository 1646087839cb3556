/*
 * Handles a click on a popup button. Kind 0 runs the builder's primary callback and any other kind
 * runs its tertiary callback, skipping it if null. Either way, the popup then closes.
 */
package app.payment.dialog

import android.view.View
import android.widget.PopupWindow
import androidx.core.util.Consumer

class PopupDismissListener(
    private val owner: PopupDialogBuilder,
    private val popup: PopupWindow,
    private val kind: Int,
) : Consumer<View> {

    override fun accept(view: View) {
        when (kind) {
            0 -> {
                // The callback runs before dismiss, so it still sees the popup open.
                owner.onPrimaryClick?.invoke()
                popup.dismiss()
            }

            else -> {
                owner.onTertiaryClick?.invoke()
                popup.dismiss()
            }
        }
    }
}
