/*
 * Wraps one QuickFilterListView in a full-width feed row. The adapter passes its tap handler in
 * through setOnFilterClicked, and each bind replaces the whole chip list.
 */
package app.discover

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.QuickFilterListView
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.QuickFiltersRow
import com.app.tgtg.model.remote.item.QuickFilter

/** The feed's row of quick filters (QuickFilterListView's chips); a tap hands on the filters left on. */
class FilterView(context: Context) : DiscoverRowView(context) {
    private val filterList = QuickFilterListView(context)

    init {
        addView(filterList, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnFilterClicked(listener: (List<QuickFilter>) -> Unit) {
        filterList.onFilterClicked = listener
    }

    override fun setDiscoverRow(row: DiscoverRow) {
        // Only a QuickFiltersRow may be bound here, because any other row type makes the cast
        // throw. A null quickFilters list shows no chips.
        filterList.quickFilterList = (row as QuickFiltersRow).bucket.quickFilters.orEmpty()
    }
}
