package app.dialogs

import android.app.Dialog
import android.view.View

/** A dialog button that closes [dialog]. */
class DialogClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
