package app.contactus

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity

/** The views of the contact-us screen. */
class ContactUsBinding(
    private val rootView: LinearLayout,
    val ibBack: ImageButton,
    val header: TextView,
    val progress: ProgressBar,
    val helperBoxContainer: LinearLayout,
    val helperBoxTitle: TextView,
    val helperBox: LinearLayout,
    val actionButton: Button,
    val tvSelectedReason: TextView,
    val tvSelectedIssue: TextView,
    val orderContainer: LinearLayout,
    val formLayout: LinearLayout,
    val messageInput: EditText,
    val attachments: LinearLayout,
    val addPhotoButton: Button,
    val sendButton: Button,
    val resetButton: Button,
    val cancelOrderButton: Button,
) : ViewBinding {
    val attachmentContainer: LinearLayout get() = attachments
    val addAttachmentButton: Button get() = addPhotoButton

    override fun getRoot(): LinearLayout = rootView
}

/**
 * The buttons of the contact-us popups. Kind 2 keeps the order (the cancel popup's "don't
 * cancel"); kind 5 sends the form as a new request even though one exists for the order; any
 * other kind closes the screen.
 */
class ContactUsActionHandler(private val activity: ContactUsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> activity.setBusy(true)
            5 -> activity.sendForm()
            else -> activity.finishFlow()
        }
    }
}

/** The dialog that tells how a support request ended; its button runs [setOnPrimaryClick]'s action. */
class SupportResultDialog(private val activity: ContactUsActivity) {
    private var onPrimary: Runnable? = null
    private var shown: AlertDialog? = null

    fun setOnPrimaryClick(action: Runnable) {
        onPrimary = action
    }

    fun show(status: SupportRequestStatus) {
        shown?.dismiss()
        shown = AlertDialog.Builder(activity)
            .setMessage(status.messageRes)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPrimary?.run() ?: activity.finishFlow() }
            .show()
    }

    fun dismiss() {
        shown?.dismiss()
        shown = null
    }
}
