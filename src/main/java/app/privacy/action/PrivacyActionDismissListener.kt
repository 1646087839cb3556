/*
 * Dismiss handler whose owner type depends on listenerType. Type 0 expects the privacy activity
 * and hides its keyboard, and type 1 does nothing. Any other type expects a PopupDialogBuilder and
 * runs its tertiary callback when linkified, otherwise its dismiss callback.
 */
package app.privacy.action

import android.widget.PopupWindow
import app.payment.dialog.PopupDialogBuilder
import app.util.AppUtils
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class PrivacyActionDismissListener(private val owner: Any, private val listenerType: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (listenerType) {
            0 -> {
                AppUtils.hideKeyboard(owner as PrivacyActionActivity)
            }

            1 -> Unit
            else -> {
                // An owner of another type throws ClassCastException here; a null callback is
                // simply skipped.
                val builder = owner as PopupDialogBuilder
                if (builder.linkified) {
                    builder.onTertiaryClick?.invoke()
                } else {
                    builder.onDismiss?.invoke()
                }
            }
        }
    }
}
