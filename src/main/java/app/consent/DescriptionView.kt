/*
 * Stacks a heading, a body and a note taken from a ConsentDescription's string resources.
 */
package app.consent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import consent.ConsentDescription

/** A consent section's introduction: heading, text and closing note. */
class DescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val heading = TextView(context)
    private val body = TextView(context)
    private val note = TextView(context)

    init {
        orientation = VERTICAL
        // Converts 16 dp to pixels for the sides and uses half of it at the top and bottom;
        // density 3.0 gives 48 and 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(heading)
        addView(body)
        addView(note)
    }

    /**
     * Each call replaces all three texts; nothing is hidden.
     */
    fun setContent(description: ConsentDescription) {
        heading.setText(description.titleRes)
        body.setText(description.bodyRes)
        note.setText(description.noteRes)
    }
}
