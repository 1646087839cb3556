package app.solbenia

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

/** Spaces the hidden-store rows: a gap below every row but the last. */
class SolbeNiaItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < last) AppUtils.dpToPx(8) else 0
    }
}
