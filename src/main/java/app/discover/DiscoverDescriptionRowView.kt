/*
 * Shows a discover bucket's description as the row text and turns a tap anywhere on the row into a
 * label-click event. setDiscoverRow stores the row's label and installs the click listener, and
 * the listener reads that stored label when the row is tapped.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDiscoverDescriptionRowBinding
import extensions.setDebouncedClickListener
import app.binding.BindingInflater
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverDescriptionRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

class DiscoverDescriptionRowView(context: Context) : DiscoverRowView(context, 6) {

    private val binding = BindingInflater.inflate(
        LayoutInflater.from(context), 2131558602, this, true, null
    ) as FragmentDiscoverDescriptionRowBinding
    private var label: String? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Rows of any other type are ignored, so the previous text, label and listener stay in
        // place.
        if (discoverRow !is DiscoverDescriptionRow) return

        val bucket = discoverRow.bucket

        label = discoverRow.label

        binding.descriptionView.text = bucket.description

        // The lambda reads the label field at tap time, so after a rebind a tap reports the newest
        // row's label.
        setDebouncedClickListener {
            broadcastEvent(DiscoverLabelClickedEvent(label))
        }
    }
}
