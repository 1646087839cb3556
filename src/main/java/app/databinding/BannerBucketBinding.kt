package app.databinding

import android.view.View
import app.binding.BindingInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** The job banner row: its context line, its headline and the close button, added to the inflated [root]. */
class BannerBucketBinding(root: View) : BindingInflater(0, root, null) {
    val jobContext = TextView(root.context)
    val jobHeadline = TextView(root.context)
    val closeBtn = ImageView(root.context)

    init {
        (root as ViewGroup).apply {
            addView(closeBtn)
            addView(jobContext)
            addView(jobHeadline)
        }
        C0(root)
    }
}
