/*
 * Routes dialog button clicks by selector. 0 handles the birthday dialog on
 * AccountDetailsFragment, 1 rebuilds an AuthDialogFragment's content, and any other value logs out
 * through a LoginHandler. target must be the type its selector expects, or the cast throws
 * ClassCastException.
 */
package accountdetails

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.app.tgtg.customview.MenuItemView
import login.AuthDialogFragment
import login.AuthRequestState
import login.LoginHandler
import loginui.LogoutTarget
import safety.CrashGuard

class DialogClickListener(
    val target: Any,
    val selector: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (selector) {
            0 -> {
                val fragment = target as AccountDetailsFragment
                val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
                // The neutral button clears the birth date
                if (i == -3) {
                    val viewBinding = fragment.binding!!
                    (viewBinding.miBirthday as MenuItemView).setSubTitle("")
                    // An empty date with the clear flag true asks saveBirthDate to clear the
                    // stored date.
                    fragment.saveBirthDate("", true)
                }
            }
            1 -> {
                val dialogFragment = target as AuthDialogFragment
                val dummyIndex = AuthDialogFragment.DUMMY_INDEX
                // Builds fresh content, swaps it into the dialog when one exists, then reapplies
                // any current request state to the new views.
                val view: View = dialogFragment.createContentView(false)
                val dialog: Dialog? = dialogFragment.getDialog()
                dialog?.setContentView(view)
                val requestState: AuthRequestState? = dialogFragment.currentRequestState
                if (requestState != null) {
                    dialogFragment.applyRequestState(requestState)
                }
            }
            else -> {
                val loginHandler = target as LoginHandler
                // Logs out only when CrashGuard does not report LogoutTarget as crashing, and any
                // Throwable is handed to CrashGuard instead of escaping the click.
                if (!CrashGuard.isCrashing(LogoutTarget::class.java)) {
                    try {
                        loginHandler.logOut()
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(LogoutTarget::class.java, th)
                    }
                }
            }
        }
    }
}
