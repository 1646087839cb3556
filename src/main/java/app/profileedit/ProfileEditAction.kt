/*
 * Runs when the email edit screen confirms an action. Any action value other than 1 sends the
 * typed email text to changeEmail as SAVE_NEW_CHANGE; the value 1 instead builds a confirmation
 * popup.
 */
package app.profileedit

import android.widget.EditText
import app.email.ProfileAction
import app.payment.dialog.PopupDialogBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity

class ProfileEditAction(
    private val activity: EditDataActivity,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when {
            action != 1 -> {
                activity.getViewModel().changeEmail(
                    (activity.binding.emailEdit as EditText).text.toString(),
                    ProfileAction.SAVE_NEW_CHANGE
                )
            }

            else -> {
                val popup = PopupDialogBuilder(activity).apply {
                    setTitleRes(R.string.common_are_you_sure)
                    setBodyRes(R.string.common_email_status_failed)
                    setPrimaryButtonRes(R.string.common_ok)
                }
                // The popup is built from the activity, but nothing here reads its result.
                popup.createPopup()
            }
        }
    }
}
