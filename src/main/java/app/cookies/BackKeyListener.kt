package app.cookies

import android.content.DialogInterface
import android.view.KeyEvent

/** The back key on the consent dialog answers it, as its button does, instead of just closing it. */
internal class BackKeyListener(private val dialog: OptInDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) dialog.onOptInClicked()
        return true
    }
}
