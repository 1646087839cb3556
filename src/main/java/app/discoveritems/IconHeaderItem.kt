/*
 * Builds a list header row in code rather than from a layout. createView makes a bare, padded
 * TextView, and bindView writes the title and puts the icon on its start side. getLayoutRes
 * returns 0 because nothing is inflated. All instances share one view type, generated once per
 * process.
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

/** A header row inside a list: an icon ([iconRes]) before its [title]. */
class IconHeaderItem(val title: String, val iconRes: Int) : AbstractItemAdapterItem() {
    override val type: Int = TYPE

    override fun getLayoutRes(): Int = 0

    override fun createView(parent: ViewGroup): View {
        val density = parent.resources.displayMetrics.density
        return TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = (8 * density).toInt()
            val padding = (16 * density).toInt()
            // The bottom padding is 8dp, not 16dp. At density 2.0 that is 32px on three sides and
            // 16px below.
            setPadding(padding, padding, padding, (8 * density).toInt())
            TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Material_Subhead)
        }
    }

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(v) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // This cast holds only because createView made the row a bare TextView.
        val text = holder.itemView as TextView
        text.text = title
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    companion object {
        /**
         * Computed once, when the class is first used, so every IconHeaderItem reports the same
         * view type.
         */
        private val TYPE = View.generateViewId()
    }
}
