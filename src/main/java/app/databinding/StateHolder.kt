/*
 * Builds an NPS rating panel in code: a full-width prompt text over one row of eleven round
 * buttons scored 0 to 10. Each button comes from ratingButton, which sets its score as its text,
 * centres it and gives it a white oval background. The init block then gives every button an equal
 * share of the row's width. The caller must add root to a parent.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/** The rating panel of an NPS row: the question and one round button per score, 0 to 10. */
class StateHolder(context: Context) {
    val root: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val promptView: TextView = TextView(context)
    /**
     * Each of the eleven buttons is created by ratingButton with its own score. The field name's
     * number matches that score, and the score is shown as the button's text.
     */
    val ratingButton0: TextView = ratingButton(context, 0)
    val ratingButton1: TextView = ratingButton(context, 1)
    val ratingButton2: TextView = ratingButton(context, 2)
    val ratingButton3: TextView = ratingButton(context, 3)
    val ratingButton4: TextView = ratingButton(context, 4)
    val ratingButton5: TextView = ratingButton(context, 5)
    val ratingButton6: TextView = ratingButton(context, 6)
    val ratingButton7: TextView = ratingButton(context, 7)
    val ratingButton8: TextView = ratingButton(context, 8)
    val ratingButton9: TextView = ratingButton(context, 9)
    val ratingButton10: TextView = ratingButton(context, 10)

    init {
        root.addView(promptView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The buttons are added in score order, each with width 0 and weight 1, so they split the
        // row evenly. For example, a 330 px wide row gives each button 30 px.
        listOf(
            ratingButton0, ratingButton1, ratingButton2, ratingButton3, ratingButton4, ratingButton5,
            ratingButton6, ratingButton7, ratingButton8, ratingButton9, ratingButton10,
        ).forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        root.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Only the text, the centring, the white oval and the accessibility flag are set here, so
     * click handling is left to the caller.
     */
    private fun ratingButton(context: Context, score: Int): TextView = TextView(context).apply {
        text = score.toString()
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColor(R.color.white))
        }
        // This marks each score as important for accessibility, so screen readers can reach it.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
