/*
 * Toggles one quiz answer card on each tap, using the card's isActivated flag as its selected
 * state. A selected card goes back to a white background with primary-coloured text and records
 * false. An unselected card gets the inverted colours and records true. The result goes into the
 * host activity's answers array at this listener's index.
 */
package app.ui.about

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

class AnswerClickListener(private val cardView : CardView, private val quizFragment : AboutQuizFragment, private val titleView : TextView, private val index : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cardView1 = cardView
        cardView1.isClickable = true
        // The cast in each branch needs the callback to be a ManufacturerAboutActivity; any other
        // host throws ClassCastException.
        if(cardView.isActivated) {
            cardView1.setCardBackgroundColor(ColorResolver.getColor(quizFragment.requireContext(), R.color.white))
            titleView.setTextColor(ColorResolver.getColor(quizFragment.requireContext(), R.color.colorPrimary))
            cardView1.isActivated = false
            (quizFragment.answerCallback as ManufacturerAboutActivity).answers[index]=false
        } else {
            cardView1.setCardBackgroundColor(ColorResolver.getColor(quizFragment.requireContext(), R.color.colorPrimary))
            titleView.setTextColor(ColorResolver.getColor(quizFragment.requireContext(), R.color.white))

            cardView1.isActivated = true

            (quizFragment.answerCallback as ManufacturerAboutActivity).answers[index] = true
        }
    }

}
