package app.discover

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreenDiscoverListRowBinding
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

class DiscoverRowView2(context: Context) : DiscoverRowView3(context) {

    init {
        DataBindingUtil.inflate<ScreenDiscoverListRowBinding>(LayoutInflater.from(context), 2131558592, this, true)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = RecyclerView.LayoutParams(-1, -2)
    }

    /**
     * Nothing from discoverRow is bound. Only the inflated layout shows.
     */
    override fun setDiscoverRow(discoverRow: DiscoverRow) {
    }
}
