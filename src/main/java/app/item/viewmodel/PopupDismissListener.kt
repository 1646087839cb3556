package app.item.viewmodel

import android.view.View
import android.widget.PopupWindow

/** Closes [popup] on a click; [kind] 1 also leaves it untouchable until it is gone. */
class PopupDismissListener(private val popup: PopupWindow, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) popup.isTouchable = false
        popup.dismiss()
    }
}
