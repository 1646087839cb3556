/*
 * Builds an informational list row in code. createView makes a vertical LinearLayout holding two
 * centred TextViews, the first styled as a title, and bindView writes the title and subtitle into
 * them by child index. No layout is inflated (getLayoutRes is 0). All instances share one view
 * type, generated once per process.
 */
package app.discoveritems

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import listadapter.AbstractItemAdapterItem

/** A list row that only tells something: a [title] over a [subtitle] (e.g. a search with no results). */
class NavItem(val title: String, val subtitle: String) : AbstractItemAdapterItem() {
    override val type: Int = TYPE

    override fun getLayoutRes(): Int = 0

    override fun createView(parent: ViewGroup): View {
        // 24dp on every side, truncated to whole pixels; at density 3.0 that is 72px.
        val padding = (24 * parent.resources.displayMetrics.density).toInt()
        return LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            addView(TextView(parent.context).apply { gravity = Gravity.CENTER; TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Material_Title) })
            addView(TextView(parent.context).apply { gravity = Gravity.CENTER })
        }
    }

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(v) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // Child 0 is the title and child 1 the subtitle, in the order createView added them.
        // Reordering the views there breaks this binding.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = title
        (row.getChildAt(1) as TextView).text = subtitle
    }

    companion object {
        private val TYPE = View.generateViewId()
    }
}
