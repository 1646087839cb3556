package app.databinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Builds one FAQ card of the parcel item screen: the question row with its chevron, the answer
 * (hidden until unfolded) with an optional link row, and the divider under the card.
 */
object FaqCardViews {
    @JvmStatic
    fun create(context: Context): ItemCardBinding {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        val questionRow = ConstraintLayout(context).apply { isClickable = true }
        val question = TextView(context).apply { id = View.generateViewId() }
        val chevron = ImageView(context).apply { id = View.generateViewId() }
        questionRow.addView(question, ConstraintLayout.LayoutParams(0, wrap).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = chevron.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
        questionRow.addView(chevron, ConstraintLayout.LayoutParams(wrap, wrap).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })

        val answerBlock = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        val answer = TextView(context)
        val footer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val linkRow = LinearLayout(context).apply { visibility = View.GONE }
        val linkText = TextView(context)
        linkRow.addView(linkText, LinearLayout.LayoutParams(wrap, wrap))
        footer.addView(answer, LinearLayout.LayoutParams(match, wrap))
        footer.addView(linkRow, LinearLayout.LayoutParams(match, wrap))
        answerBlock.addView(footer, LinearLayout.LayoutParams(match, wrap))

        val divider = View(context)
        root.addView(questionRow, LinearLayout.LayoutParams(match, wrap))
        root.addView(answerBlock, LinearLayout.LayoutParams(match, wrap))
        root.addView(divider, LinearLayout.LayoutParams(match, 1))
        return ItemCardBindingImpl(null, root, answerBlock, linkText, chevron, questionRow, question, answer, divider, linkRow, footer)
    }
}
