/*
 * Builds a five-answer quiz page by binding the list_item layout into a ListItemBinding. It then
 * labels each answer row, puts a toggle listener on each card and shrinks card padding on small
 * screens. onCreateView must run before onViewCreated, because every later step reads the binding
 * through !!. Each card's listener carries its slot index, 0 to 4, so a tap flips the matching
 * entry in the host activity's answers.
 */
package app.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.app.tgtg.R
import app.databinding.CardRowBinding
import app.databinding.ListItemBinding
import app.util.AppUtils
import app.util.dpToPixels

/**
 * Quiz page with five answer cards; tapping a card toggles it and reports the answer to the host activity.
 */
class AboutQuizFragment : Fragment() {

    /**
     * Set in onCreateView and null until then, so reading it earlier with !! throws.
     */
    private var binding: ListItemBinding? = null

    /**
     * Assigned in onViewCreated only when the host activity implements AboutQuizCallback.
     * Otherwise it stays unset, and the answer listeners throw on their first tap when they read
     * it.
     */
    lateinit var answerCallback: AboutQuizCallback

    /**
     * Starts the card deactivated, because AnswerClickListener treats isActivated as the selected
     * flag, then attaches a listener that carries the answer index.
     */
    fun setupAnswerButton(cardView: CardView, titleView: TextView, index: Int) {
        cardView.isActivated = false
        cardView.setOnClickListener(AnswerClickListener(cardView, this, titleView, index))
    }

    // Create Widgets
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container; the returned root is handed back to the
        // fragment.
        val view = inflater.inflate(R.layout.list_item, container, false)

        // Each lookup fails fast with the resource name of any ID the layout lacks, instead of
        // leaving a null to fail later.
        val initCard = view.findViewById<AppCompatTextView>(R.id.init_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.init_card)))
        val aCard = view.findViewById<View>(R.id.a_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.a_card)))
        // Wraps the row view in its own binding so the row's child views can be reached through
        // it.
        val baCard = CardRowBinding.bindCardRow(aCard)
        val bCard = view.findViewById<View>(R.id.b_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.b_card)))
        val bbCard = CardRowBinding.bindCardRow(bCard)
        val cCard = view.findViewById<View>(R.id.c_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.c_card)))
        val bcCard = CardRowBinding.bindCardRow(cCard)
        val dCard = view.findViewById<View>(R.id.d_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.d_card)))
        val bdCard = CardRowBinding.bindCardRow(dCard)
        val eCard = view.findViewById<View>(R.id.e_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.e_card)))
        val beCard = CardRowBinding.bindCardRow(eCard)
        val lastGuide = view.findViewById<AppCompatTextView>(R.id.last_guide)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.last_guide)))
        val middle = view.findViewById<Guideline>(R.id.guideline)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guideline)))

        // The arguments are positional and must keep the constructor's order: root, the first text
        // view, the five row bindings, the last text view, then the guideline.
        binding = ListItemBinding(view as ConstraintLayout,
            initCard,
            baCard,
            bbCard,
            bcCard,
            bdCard,
            beCard,
            lastGuide,
            middle)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(activity is AboutQuizCallback) {
            answerCallback = activity as AboutQuizCallback
        }

        // Set the answer texts
        binding!!.primaryView.title.text = getString(R.string.subtitle_qa_1)
        binding!!.secondaryView.title.text = getString(R.string.subtitle_qa_2)
        binding!!.tertiaryView.title.text = getString(R.string.subtitle_qa_3)
        binding!!.quaternaryView.title.text = getString(R.string.subtitle_qa_4)
        binding!!.quinaryView.title.text = getString(R.string.subtitle_qa_5)

        // The indices 0 to 4 are the positions written into the host's answers array, so each
        // row's index must stay unique.
        setupAnswerButton(binding!!.primaryView.buttonCardView, binding!!.primaryView.title, 0)
        setupAnswerButton(binding!!.secondaryView.buttonCardView, binding!!.secondaryView.title, 1)
        setupAnswerButton(binding!!.tertiaryView.buttonCardView, binding!!.tertiaryView.title, 2)
        setupAnswerButton(binding!!.quaternaryView.buttonCardView, binding!!.quaternaryView.title, 3)
        setupAnswerButton(binding!!.quinaryView.buttonCardView, binding!!.quinaryView.title, 4)

        //<editor-fold desc="ScreenCheck">

        // Smaller card padding on small screens
        val configuration = context?.resources?.configuration
        // Null when the fragment has no context, which skips the padding change below.
        val width = configuration?.let { dpToPixels(it.screenWidthDp) }
        val height = configuration?.let { dpToPixels(it.screenHeightDp) }

        AppLogger.d("width = $width,    height = $height")

        if (width != null && height != null) {
            // Either dimension under its limit is enough. For example, width 1080 and height 1920
            // still get the smaller padding, because 1920 is below 2000.
            if(width.toInt() < 1060 || height.toInt() < 2000)
            {
                // Sets 8dp on all four sides of each row's content; larger screens keep the
                // layout's own padding.
                binding!!.primaryView.content.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8))
                binding!!.secondaryView.content.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8))
                binding!!.tertiaryView.content.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8))
                binding!!.quaternaryView.content.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8))
                binding!!.quinaryView.content.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8),AppUtils.dpToPx(8))
            }
        }

        //</editor-fold>
    }


}
