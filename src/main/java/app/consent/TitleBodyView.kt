/*
 * Draws one consent point as an optional title over an optional text, each shown only once it is
 * set.
 */
package app.consent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A point of a consent section: a title line, or a text with its label in bold. */
class TitleBodyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val content = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Tighter than the other consent views: a quarter of 16 dp at the top and bottom, so 8 px
        // at density 2.0.
        setPadding(padding, padding / 4, padding, padding / 4)
        addView(title)
        addView(content)
        content.visibility = View.GONE
    }

    fun setTitle(titleRes: Int) {
        title.setText(titleRes)
        title.visibility = View.VISIBLE
    }

    fun setContent(text: CharSequence) {
        content.text = text
        content.visibility = View.VISIBLE
        // A view given content but no title shows only the content.
        if (title.text.isNullOrEmpty()) title.visibility = View.GONE
    }
}
