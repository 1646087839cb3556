/*
 * Wraps one TextView in a FrameLayout; the text is centred within its full-width bounds and, by
 * layout gravity, inside the frame.
 */
package app.databinding

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The thank-you panel of an NPS row. */
class ListState(context: Context) {
    val root: FrameLayout = FrameLayout(context)
    val messageView: TextView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        root.addView(messageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
