/*
 * Adds 65 dp of bottom space below the last item of a RecyclerView that holds at least two items,
 * and leaves every other item's offsets unchanged.
 */
package app.discover3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        // Lists with no adapter or with zero or one item get no extra space.
        if (adapter.itemCount <= 1) return
        if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            outRect.bottom = AppUtils.dpToPx(65)
        }
    }
}
