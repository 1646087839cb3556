/*
 * Header row for a discover bucket. The view inflates the row layout into itself, and each bind
 * copies the bucket's title and button label into it. It then sets the container's side margins
 * from the compact flag and attaches the click router. Binding goes through setDiscoverRow, which
 * fills bucket before calling setup, so setup must not be called earlier.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscoverRowBinding
import app.store.view2.CallbackRouter
import app.util.AppUtils
import extensions.setDebouncedClickListener
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class BucketHeaderView(context: Context) : DiscoverRowView3(context) {

    /**
     * Set only by setDiscoverRow, so reading it before the first BucketRow bind throws.
     */
    lateinit var bucket: DiscoverBucket
    private var compact: Boolean = false
    var binding: DiscoverRowBinding

    init {
        binding = DiscoverRowBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Other row types are ignored, and the view keeps showing its last bucket.
        if (discoverRow !is BucketRow) return
        bucket = discoverRow.bucket
        compact = discoverRow.compact
        setup()
    }

    fun setup(){
        binding.tvTitle.text = bucket.title
        binding.tvButton.text = bucket.button

        val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // A compact bind clears the side margins, so a recycled view does not keep the 8dp
        // margins from an earlier non-compact bind.
        if (!compact) {
            params.setMargins(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0)
        } else {
            // Only the side margins change here; the current top and bottom margins are kept.
            params.setMargins(0, params.topMargin, 0, params.bottomMargin)
        }
        binding.container.layoutParams = params

        // The listener is attached again on each bind.
        setDebouncedClickListener(this, CallbackRouter(this, 8))
    }

    companion object {
        @JvmField
        val placeholder = 0
    }
}
