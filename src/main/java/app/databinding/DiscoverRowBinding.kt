/*
 * Builds the bucket header in code: a root LinearLayout holding one horizontal row with the title
 * and, at its end, the button.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A Discover bucket's header: its title and its button, in [container]. */
class DiscoverRowBinding(
    val rootView: LinearLayout,
    val container: LinearLayout,
    val tvTitle: TextView,
    val tvButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DiscoverRowBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val title = TextView(context)
            val button = TextView(context)
            // Zero width with weight 1 gives the title all the width the button does not need,
            // which pushes the button to the end.
            container.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            container.addView(button)
            root.addView(container, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (attachToParent) parent?.addView(root)
            return DiscoverRowBinding(root, container, title, button)
        }
    }
}
