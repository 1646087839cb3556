/*
 * Builds a Discover row in code: a title, a line of text under it and a full-width horizontal
 * progress bar, stacked in a vertical column. The row is added to the parent only when asked.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A Discover row with a title, a line under it and a progress bar. */
class ProgressRowBinding(
    val rootView: LinearLayout,
    val tvSectionTitle: TextView,
    val tvSubtext: TextView,
    val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * progressBar is another name for progress and returns the same ProgressBar object.
     */
    val progressBar: ProgressBar get() = progress

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProgressRowBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val subtext = TextView(context)
            // The horizontal bar style with max 100 makes progress a share out of 100. For
            // example, setting 40 fills 40% of the bar.
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
            root.addView(title)
            root.addView(subtext)
            root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The row is attached only when the flag is true and the parent is not null.
            if (attachToParent) parent?.addView(root)
            return ProgressRowBinding(root, title, subtext, bar)
        }
    }
}
