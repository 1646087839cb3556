package app.terms.state

import android.view.View
import android.view.ViewGroup

/**
 * Keeps views clear of the system bars: [topViews] get the top inset as top margin, [bottomViews]
 * the bottom inset as bottom margin, on top of the margins they had.
 */
internal class Callbackable(private val topViews: Array<View>, private val bottomViews: Array<View>) : suspend (InsetsPadding) -> Unit {
    override suspend fun invoke(insets: InsetsPadding) {
        topViews.forEach { view -> view.shiftMargin(insets.top - (insets.previous?.top ?: 0), top = true) }
        bottomViews.forEach { view -> view.shiftMargin(insets.bottom - (insets.previous?.bottom ?: 0), top = false) }
    }

    private fun View.shiftMargin(delta: Int, top: Boolean) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (top) params.topMargin += delta else params.bottomMargin += delta
        layoutParams = params
    }
}
