/*
 * Fills a full-width, content-height list slot with a fixed empty-state layout that no row data
 * ever changes.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDiscoverEmptyRowBinding
import app.binding.BindingInflater
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

class DiscoverEmptyRowView(context: Context) : DiscoverRowView(context) {
    init {
        // Inflated only for its layout; no data is bound to it
        BindingInflater.inflate(LayoutInflater.from(context), 2131558836, this, true, null) as FragmentDiscoverEmptyRowBinding
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Any row of any type is accepted and ignored, because this view has nothing to bind.
     */
    override fun setDiscoverRow(discoverRow: DiscoverRow) {

    }
}
