/*
 * A titled prompt dialog with two buttons exposed as fields. Callers attach behaviour through the
 * two setters; the dialog adds no handler of its own.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/** The prompt asking the user to complete their profile: "Complete now" or "Maybe later". */
class NudgeDialog(context: Context) : Dialog(context) {
    val completeButton = Button(context).apply { setText(R.string.demographics_nudge_complete) }
    val laterButton = Button(context).apply { setText(R.string.demographics_nudge_later) }

    init {
        // The no-title feature must be requested before setContentView, which the init order
        // keeps.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 24dp in pixels: at density 2.0 this gives 48 px, truncated toward zero.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.demographics_nudge_title) })
            addView(TextView(context).apply { setText(R.string.demographics_nudge_message) })
            addView(completeButton)
            addView(laterButton)
        }
        setContentView(content)
    }

    /**
     * Replaces any listener set earlier on the button.
     */
    fun setOnCompleteClickListener(listener: View.OnClickListener) = completeButton.setOnClickListener(listener)

    fun setOnLaterClickListener(listener: View.OnClickListener) = laterButton.setOnClickListener(listener)
}
