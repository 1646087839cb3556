/*
 * Routes the privacy action screen's clicks by actionId: 0 goes back, 1 starts the privacy action,
 * and any other id finishes the activity. For action 1, when isLoggedOut reports true, a delete
 * confirmation appears whose primary button runs PrivacyActionCallback type 0. Otherwise the flow
 * depends on whether the current user has an e-mail address. Without one, a popup asks for it and
 * PopupSubmitConsumer validates and sends it. With one, a confirmation shows the address and
 * PrivacyActionCallback type 1 sends the request.
 */
package app.privacy.action

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import app.payment.dialog.PopupDialogBuilder
import app.ui.click.ClickListenerWrapper
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class PrivacyActionClickListener(private val activity: PrivacyActionActivity, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val loggedOut: Boolean = activity.viewModel.isLoggedOut()
                if (loggedOut) {
                    val builder: PopupDialogBuilder = PopupDialogBuilder(activity)
                    builder.setTitleRes(R.string.privacy_action_delete_screen_title)
                    builder.setBodyRes(R.string.privacy_action_delete_screen_body)
                    builder.setPrimaryButtonRes(R.string.privacy_action_delete_screen_primary)
                    builder.setSecondaryButtonRes(R.string.privacy_action_cancel)
                    builder.setButtonBackground(R.drawable.round_button_red)
                    val onPrimary: Function0<Unit> = PrivacyActionCallback(activity, 0)
                    builder.setOnPrimaryClick(onPrimary)
                    builder.createPopup()
                } else {
                    val email = activity.viewModel.userRepository.currentUser().email
                    if (AppUtils.isNullOrEmpty(email)) {
                        // Ask for an e-mail address first
                        val validator = PopupSubmitConsumerFactory(23)
                        val inflater: LayoutInflater = activity.getSystemService(
                            "layout_inflater"
                        ) as LayoutInflater
                        // Inflated with no parent, so the popup's own width and height arguments
                        // decide its size.
                        val view: View = inflater.inflate(R.layout.privacy_action_dialog, null)
                        val popup = PopupWindow(view, -1, -2)
                        val confirmButton = view.findViewById<Button>(R.id.privacy_action_dialog_confirm)
                        val cancelButton = view.findViewById<Button>(R.id.privacy_action_dialog_cancel)
                        val emailField = view.findViewById<EditText>(R.id.privacy_action_dialog_email)
                        val errorText = view.findViewById<TextView>(R.id.privacy_action_dialog_error)
                        // Done and cancel only dismiss; the dismiss listener set below then hides
                        // the keyboard.
                        view.findViewById<View>(R.id.privacy_action_dialog_done).setOnClickListener(
                            ClickListenerWrapper(
                                PopupDismissConsumer(popup, 0)
                            )
                        )
                        confirmButton.setOnClickListener(
                            ClickListenerWrapper(
                                PopupSubmitConsumer(
                                    activity,
                                    emailField,
                                    validator,
                                    errorText,
                                    popup
                                )
                            )
                        )
                        cancelButton.setOnClickListener(
                            ClickListenerWrapper(
                                PopupDismissConsumer(
                                    popup,
                                    1
                                )
                            )
                        )
                        // Focusable so the e-mail field inside the popup can take keyboard input.
                        popup.isFocusable = true
                        popup.softInputMode = 16
                        val binding = activity.binding
                        popup.showAtLocation(binding.root, 17, 0, 0)

                        val inputMethodManager =
                            activity.getSystemService("input_method") as InputMethodManager
                        // The keyboard is raised only after showAtLocation, once the popup is on
                        // screen.
                        inputMethodManager.toggleSoftInput(1, 0)
                        // Listener type 0 casts its owner to PrivacyActionActivity, so the
                        // activity must be the owner passed here.
                        popup.setOnDismissListener(PrivacyActionDismissListener(activity, 0))
                        AppUtils.dimBackground(popup)
                    } else {
                        val builder = PopupDialogBuilder(activity)
                        builder.setTitleRes(R.string.privacy_action_submit_screen_title)
                        // The body is the user's own address rather than a text resource.
                        builder.setBody(email!!)
                        builder.setPrimaryButtonRes(R.string.privacy_action_submit_screen_primary)
                        builder.setSecondaryButtonRes(R.string.privacy_action_submit_screen_secondary)
                        builder.setOnPrimaryClick(PrivacyActionCallback(activity, 1))
                        builder.createPopup()
                    }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
