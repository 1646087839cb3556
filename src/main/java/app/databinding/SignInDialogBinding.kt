package app.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The prompt to sign in with an email (layout dispatch_function): its two buttons, title and message. */
class SignInDialogBinding(
    private val rootView: FrameLayout,
    val dismissButton: Button,
    val signInButton: Button,
    val container: FrameLayout,
    val titleView: TextView,
    val messageView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
