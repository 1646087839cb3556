/*
 * Builds plain views in code. text and button create a view from the parent's context and pass it
 * to add, which sizes it and appends it. column and row return detached layouts, which callers
 * attach through add.
 */
package app.databinding

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Small builders for the bindings of the item screen, whose views are made in code. */
internal object ItemViewViews {
    fun column(context: Context): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    fun row(context: Context): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    fun text(parent: ViewGroup, sizeSp: Float = 14f): TextView =
        TextView(parent.context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp) }.also { add(parent, it) }

    fun button(parent: ViewGroup, textId: Int): Button = Button(parent.context).apply { setText(textId) }.also { add(parent, it) }

    fun <T : View> add(parent: ViewGroup, child: T): T {
        val inRow = parent is LinearLayout && parent.orientation == LinearLayout.HORIZONTAL
        // Width wraps inside a horizontal LinearLayout so siblings sit side by side, and fills the
        // parent anywhere else; height always wraps.
        parent.addView(child, ViewGroup.LayoutParams(if (inRow) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return child
    }
}
