/*
 * Binds one applied-filter row in a RecyclerView list. It always sets the title, adds a detail
 * line built from the filter's text and the titles of its enabled quick filters, and sets an icon
 * when one is given. The adapter base class takes the layout, the view type id and a
 * FilterViewHolder from this item, then calls bindView with that holder.
 */
package app.discover.browsebuckets

import listadapter.AbstractItemAdapterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.AppliedFilter
import com.app.tgtg.model.remote.item.QuickFilterNoState
import com.google.android.material.datepicker.f_2

class AppliedFilterItem(
    val title: String?,
    val iconResId: Int = -1,
    val filter: AppliedFilter? = null,
) :
    AbstractItemAdapterItem() {
    override fun getLayoutRes() = R.layout.item_applied_filter

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as FilterViewHolder

        super.bindView(holder, payloads)

        holder.apply {
            titleView.text = title

            filter?.run {
                // Quick filter titles are joined into one comma-separated string, so the titles
                // Vegan and Bakery give "Vegan, Bakery"; a null list leaves filters null.
                val filters = enabledQuickFilters?.run {
                    this.joinToString(separator = ", ",
                        transform = QuickFilterNoState::title)
                }

                val detail = f_2.p(text, ": ", filters)
                if (detail.length > 0) {
                    detailView.visibility = View.VISIBLE
                    detailView.text = detail
                } else {
                    detailView.visibility = View.GONE
                }
            }

            // The default of -1 means no icon is set.
            if (iconResId > -1) {
                iconView.setImageResource(iconResId)
            }
        }
    }

    override fun getViewHolder(v: View) = FilterViewHolder(v)

    override val type: Int = R.id.appliedFilterItem
}
