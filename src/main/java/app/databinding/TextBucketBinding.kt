package app.databinding

import android.view.View
import app.binding.BindingInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/** The text row: title, line under it, the "bags within" title with its spacer text, and the button. */
class TextBucketBinding(root: View) : BindingInflater(0, root, null) {
    val title = TextView(root.context)
    val subtext = TextView(root.context)
    val bagsWithinTitle = TextView(root.context).apply { visibility = View.GONE }
    val spacer = TextView(root.context)
    val toDeliveryBtn = Button(root.context)

    init {
        (root as ViewGroup).apply {
            addView(title)
            addView(subtext)
            addView(bagsWithinTitle)
            addView(spacer)
            addView(toDeliveryBtn)
        }
        C0(root)
    }
}
