package app.discover3

import android.view.View

/**
 * The start (step 0) and end (step 1) of the search panel's slide: the panel is shown before it
 * slides in, and taken off the screen once it has slid out.
 */
class SearchPanelAnimationStep(
    private val open: Boolean,
    private val fragment: DiscoverFragment,
    private val step: Int,
) : Runnable {
    override fun run() {
        val container = fragment.binding?.searchContainer ?: return
        when (step) {
            0 -> if (open) container.visibility = View.VISIBLE
            else -> if (!open) container.visibility = View.GONE
        }
    }
}
