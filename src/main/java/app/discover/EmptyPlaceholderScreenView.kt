package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

/** The placeholder screen Discover shows while it has no rows: its layout, at full width; it binds no data. */
class EmptyPlaceholderScreenView(context: Context) : DiscoverRowView(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.discover_empty_placeholder_screen, this, true)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDiscoverRow(row: DiscoverRow) = Unit
}
