package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The carousel row: its list of cards over the row of page indicators, added to the inflated [root]. */
class RecyclerBindingImpl private constructor(
    root: View,
    recyclerView: RecyclerView,
    container: LinearLayout,
) : RecyclerBinding(null, root, recyclerView, container) {

    constructor(root: View) : this(root, RecyclerView(root.context), LinearLayout(root.context))

    init {
        val group = root as ViewGroup
        group.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.orientation = LinearLayout.HORIZONTAL
        group.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        C0(root)
    }
}
