/*
 * Assembles a carousel row by hand and returns it wrapped in ListScreenBindingImpl. A vertical
 * column stacks the top margin, header, list, bottom margin and coloured bottom margin. The band
 * sits behind the column in a ConstraintLayout root and is stretched by constraints to the
 * column's height. The margins, band, title and coloured margin all start GONE, so a fresh row
 * shows only the subtitle, see-all and list until callers show more.
 */
package app.databinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds one carousel row of the parcel feed: the coloured band with its margins, the title and
 * subtitle with the "see all" action, and the horizontal list of cards.
 */
object ListScreenViews {
    @JvmStatic
    fun create(context: Context): ListScreenBinding {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val root = ConstraintLayout(context)
        val band = FrameLayout(context).apply { visibility = View.GONE }
        val column = LinearLayout(context).apply {
            // The band's constraints refer to the column by id, so the column needs a real id
            // before it is added.
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
        val marginTop = Space(context).apply { visibility = View.GONE }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val titles = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply { visibility = View.GONE }
        val subtitle = TextView(context)
        val seeAll = TextView(context)
        val list = RecyclerView(context)
        val marginBottom = Space(context).apply { visibility = View.GONE }
        val colorMarginBottom = LinearLayout(context).apply { visibility = View.GONE }
        titles.addView(title, LinearLayout.LayoutParams(match, wrap))
        titles.addView(subtitle, LinearLayout.LayoutParams(match, wrap))
        // Zero width with weight 1 lets the titles take whatever width seeAll leaves over.
        header.addView(titles, LinearLayout.LayoutParams(0, wrap, 1f))
        header.addView(seeAll, LinearLayout.LayoutParams(wrap, wrap))
        column.addView(marginTop, LinearLayout.LayoutParams(match, 0))
        column.addView(header, LinearLayout.LayoutParams(match, wrap))
        column.addView(list, LinearLayout.LayoutParams(match, wrap))
        column.addView(marginBottom, LinearLayout.LayoutParams(match, 0))
        column.addView(colorMarginBottom, LinearLayout.LayoutParams(match, 0))
        // Zero by zero means match constraints: the band spans the root's width and the column
        // from top to bottom, and because it is added first it lies beneath the column.
        root.addView(band, ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = column.id
            bottomToBottom = column.id
        })
        root.addView(column, ConstraintLayout.LayoutParams(match, wrap))
        return ListScreenBindingImpl(null, root, seeAll, root, header, band, marginTop, marginBottom, list, colorMarginBottom, subtitle, title)
    }
}
