// Stand-in for the Facebook SDK's device-login dialog: it shows the code of the current request,
// or a progress bar while there is none.
package login

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class AuthDialogFragment : DialogFragment() {

    var currentRequestState: AuthRequestState? = null
        private set

    private var codeView: TextView? = null

    /** The dialog's body; [progressOnly] leaves out the code. */
    fun createContentView(progressOnly: Boolean): View {
        val context = requireContext()
        if (progressOnly) {
            codeView = null
            return ProgressBar(context)
        }
        return TextView(context).also {
            codeView = it
            it.text = currentRequestState?.userCode ?: ""
        }
    }

    fun applyRequestState(state: AuthRequestState) {
        currentRequestState = state
        codeView?.text = state.userCode
    }

    companion object {
        const val DUMMY_INDEX = 0
    }
}
