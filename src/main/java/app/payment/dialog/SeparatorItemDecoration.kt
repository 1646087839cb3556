/*
 * Draws a horizontal divider along the top of a RecyclerView and below each attached child. Each
 * line is inset by the parent's side padding plus inset. divider must be assigned before the first
 * draw.
 */
package app.payment.dialog

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class SeparatorItemDecoration : RecyclerView.ItemDecoration() {
    lateinit var divider: Drawable
    var inset: Int = 0

    public override fun onDraw(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        // The top line is drawn at y = 0, ignoring top padding.
        divider.setBounds(left, 0, right, divider.intrinsicHeight)
        divider.draw(c)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For a child with bottom 120 and bottomMargin 8, the divider spans from 128 to 128
            // plus intrinsicHeight.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
