/*
 * On the keyboard's Done action, shows the loader and passes the typed code to verifyCode. The
 * loader is hidden again by EmailCodeAccessAction.
 */
package app.login.email

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.google.android.material.textfield.TextInputEditText

class EmailCodeEditorActionListener(
    val activity: EmailCodeAccessActivity, val emailField: TextInputEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the platform's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkNotNull(activity.binding).loadingView.visibility = View.VISIBLE
            activity.viewModel.verifyCode(emailField.text.toString())
            return true
        }
        return false
    }
}
