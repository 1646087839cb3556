/*
 * Shows a full-screen sliding dialog with a subtitle, an optional message and a button, all filled
 * from the fragment arguments. onCreateView builds the binding by hand, and it lives only until
 * onDestroyView. The button dismisses the dialog. Any dismissal notifies the host activity if it
 * implements ActionListener.
 */
package app.payment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import app.databinding.MultiRootBinding
import views.ViewFinder as ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

class InfoDialogFragment : DialogFragment() {

    private var binding: MultiRootBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the slide style applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogSlide)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the later cast needs the root to be a
        // ConstraintLayout.
        val rootView = inflater.inflate(2131558812, container, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131362393
        // Each required view is looked up in turn, and missingId moves on before each lookup, so a
        // failure names the first absent view.
        val firstTextView = ViewLookup.findChildView(2131362393, rootView) as TextView?
        if (firstTextView != null) {
            missingId = 2131362527
            val animationView = ViewLookup.findChildView(2131362527, rootView) as LottieAnimationView?
            if (animationView != null) {
                missingId = 2131362671
                val guideline = ViewLookup.findChildView(2131362671, rootView) as Guideline?
                if (guideline != null) {
                    missingId = 2131363180
                    val button = ViewLookup.findChildView(2131363180, rootView) as Button?
                    if (button != null) {
                        missingId = 2131363705
                        val secondTextView = ViewLookup.findChildView(2131363705, rootView) as TextView?
                        if (secondTextView != null) {
                            this.binding = MultiRootBinding(rootView as ConstraintLayout, firstTextView, animationView, guideline, button, secondTextView)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // Fails at once instead of returning a partial binding that the later !! accesses would
        // hit.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null, so any code that reaches it through !! throws until the
        // view is created again.
        this.binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val component = activity
        if (component is ActionListener) {
            // Runs on every dismissal, whether from the button or from cancelling the dialog.
            component.onAction()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            // The window is sized in onStart, once the dialog exists, so the dialog fills the
            // screen.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this.dialog
        dialog?.window!!.setWindowAnimations(R.style.PlushCareTheme_APP_SlidingDialogAnimation)
        // requireArguments throws if no arguments were set. The title is a string resource read
        // with getInt and shown in the subtitle view; with no title, the subtitle is empty.
        if (requireArguments()["title"] != null) {
            (binding!!.subtitleView as TextView).text = requireActivity().getString(requireArguments().getInt("title"))
        } else {
            (binding!!.subtitleView as TextView).text = ""
        }
        // A message resource wins over message_text. With neither, the view keeps its layout text.
        if (requireArguments()["message"] != null) {
            binding!!.titleView.text = requireActivity().getString(requireArguments().getInt("message"))
        } else if (requireArguments()["message_text"] != null) {
            binding!!.titleView.text = requireArguments().getString("message_text")
        }
        // The button label is a string resource id; without one, the layout's label stays.
        if (requireArguments()["button_text"] != null) {
            (binding!!.iconView as Button).setText(requireArguments().getInt("button_text"))
        }
        requireArguments().getBoolean("close_on_dismiss", false)
        (binding!!.iconView as Button).setOnClickListener { _: View? ->
            this@InfoDialogFragment.dismiss()
        }
    }
}
