package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import extensions.setDebouncedClickListener

/** The row that opens the filters from the Discover list. */
class FilterView(context: Context) : DiscoverRowView(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_view, this, true)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnFilterClicked(listener: () -> Unit) {
        setDebouncedClickListener { listener() }
    }

    override fun setDiscoverRow(row: DiscoverRow) = Unit
}
