package dialogclicks

import android.content.DialogInterface
import android.view.View

/** A dialog's close button: dismisses [dialog]; [kind] tells the merged listeners apart. */
class DialogCloseListener(
    private val dialog: DialogInterface,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
