/*
 * Handles the confirm tap of the e-mail popup. It stores the typed address on the activity's view
 * model and runs the validator. On a returned error text resource it shows that text; on -1 it
 * hides the error, sends the privacy request and closes the popup.
 */
package app.privacy.action

import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.util.Consumer
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class PopupSubmitConsumer(
    private val activity: PrivacyActionActivity,
    private val emailField: EditText,
    private val validator: PopupSubmitConsumerFactory,
    private val errorText: TextView,
    private val popupWindow: PopupWindow
) : Consumer<View> {
    override fun accept(v: View) {
        // The address is stored before validation, so even a rejected entry replaces the previous
        // one.
        activity.viewModel.email = emailField.text.toString()
        val email = activity.viewModel.email
        // -1 means the address is valid, anything else is an error text resource
        val errorMessage: Int? = validator.apply(email)
        if (errorMessage == null || errorMessage != -1) {
            errorText.setText(errorMessage!!)
            errorText.visibility = View.VISIBLE
        } else {
            errorText.visibility = View.INVISIBLE
            activity.sendPrivacyRequest()
            popupWindow.dismiss()
        }
    }
}
