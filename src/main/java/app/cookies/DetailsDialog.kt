/*
 * Shows a details model as a dialog sized to 90% of the screen. The model arrives in the fragment
 * arguments under the key "Details", and onViewCreated turns its header and each of its sections
 * into views stacked in the binding's content layout. createTextView builds the heading views, and
 * the other section parts are handed to the consent description, title-body and content-details
 * views. The binding is set in onCreateView and read with !! afterwards, so the later callbacks
 * rely on running after it.
 */
package app.cookies

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.app.tgtg.R
import app.consent.ContentDetailsView
import app.consent.DescriptionView
import app.consent.TitleBodyView
import app.consent.details.DetailsModel
import app.databinding.DetailsBinding
import app.util.AppUtils
import app.view.ViewFinder

class DetailsDialog : DialogFragment() {

    /**
     * Set in onCreateView and not cleared anywhere in this class.
     */
    private var binding: DetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Each side is 90% of the display, cut toward zero by toInt: a 1080 by 2400 pixel display
        // gives a window of 972 by 2160.
        val dialogHeight = (getDisplayMetrics(requireContext()).heightPixels * .9).toInt()
        val dialogWidth = (getDisplayMetrics(requireContext()).widthPixels * .9).toInt()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        // The transparent window background lets the layout's own background show instead of the
        // window's default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            val details = ViewFinder.getSerializable(arguments, "Details", DetailsModel::class.java)
            val linearLayout = binding!!.llContent
            // Clears the container first, so it holds only the views built from this model, in
            // this order: the header, then for each section its title, description, titles,
            // content details and labelled texts.
            linearLayout.removeAllViews()
            // With arguments but no model, the dialog stays open with nothing in the content area.
            if (details != null) {
                binding!!.tvTitle.setText(details.title)
                val titleTextView = createTextView(details.headerRes)
                linearLayout.addView(titleTextView)
                for (purposeDescriptionModel in details.sections) {
                    val titleTextView = createTextView(purposeDescriptionModel.titleRes)
                    linearLayout.addView(titleTextView)
                    purposeDescriptionModel.description?.let {
                        val descriptionView = DescriptionView(requireActivity())
                        descriptionView.setContent(it)
                        linearLayout.addView(descriptionView)
                    }
                    purposeDescriptionModel.titles?.let {
                        it.forEach {
                            val titleBodyView = TitleBodyView(requireActivity())
                            // Each entry of titles is turned into an Int with toInt and passed to
                            // setTitle, giving one view per entry.
                            titleBodyView.setTitle(it.toInt())
                            linearLayout.addView(titleBodyView)
                        }
                    }
                    purposeDescriptionModel.contentDetails?.let {
                        it.forEach {
                            val contentDetailsView = ContentDetailsView(requireActivity())
                            contentDetailsView.setContent(it)
                            linearLayout.addView(contentDetailsView)
                        }
                    }
                    purposeDescriptionModel.labeledTexts?.let {
                        it.forEach {
                            val titleBodyView = TitleBodyView(requireActivity())
                            val title = requireContext().getString(it.labelRes)
                            val body = requireContext().getString(it.textRes)
                            // Label and text are joined as HTML with the label in bold. For
                            // example, label "Analytics" and text "Measures use" give
                            // "<b>Analytics</b> Measures use", shown as a bold word followed by
                            // the body.
                            titleBodyView.setContent(AppUtils.fromHtml("<b>$title</b> $body"))
                            linearLayout.addView(titleBodyView)
                        }
                    }
                }
                linearLayout.requestLayout()

            }
        } else {
            // Without arguments there is nothing to show, so the user gets the general error toast
            // and the dialog is dismissed.
            Toast.makeText(requireContext(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show()
            dismiss()
        }

        // This runs on every path, including after dismiss() in the branch above.
        binding!!.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds a full-width, wrap-height heading in the InputLabel style. It has 16 dp margins on
     * the left, top and right and 6 dp below, so a heading sits closer to its own content than to
     * the block above it.
     */
    fun createTextView(titleRes: Int): TextView {
        val textView = TextView(requireActivity())
        textView.setText(titleRes)
        TextViewCompat.setTextAppearance(textView, R.style.InputLabel)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(6)) }

        textView.layoutParams = layoutParams

        return textView
    }

    companion object {
        /**
         * Reads the metrics of the default display through the window manager; onStart uses them
         * to size the window.
         */
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }
    }
}
