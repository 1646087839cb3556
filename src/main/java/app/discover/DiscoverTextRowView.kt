/*
 * Shows a text-only discover row with the bucket title, the subtext and an optional middle line
 * taken from the spacer field. Both constructors give the row full width and content height.
 * setDiscoverRow fills the texts only when it receives text rows.
 */
package app.discover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBindingBase
import app.binding.BindingInflater
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverTextRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class DiscoverTextRowView : DiscoverRowView {
    private lateinit var bucket: DiscoverBucket

    /**
     * The property initializer inflates this before either constructor body runs, so the layout is
     * already attached when layoutParams is set.
     */
    var binding: TextBindingBase =
        BindingInflater.inflate(LayoutInflater.from(context), 2131558596, this, true, null) as TextBindingBase

    constructor(context: Context) : super(context) {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Non-text rows are ignored, and the view keeps whatever it showed before.
        val row = discoverRow as? DiscoverTextRow ?: return
        bucket = row.bucket

        with(binding) {
            tertiaryText.text = bucket.title
            primaryText.text = bucket.subtext
            val spacer = bucket.spacer
            // A null or empty spacer makes the line INVISIBLE rather than GONE, so it keeps its
            // space and every text row has the same height. Both branches set visibility, so a
            // recycled view never keeps the previous row's state.
            if (!spacer.isNullOrEmpty()) {
                secondaryText.text = bucket.spacer
                secondaryText.visibility = View.VISIBLE
            } else {
                secondaryText.visibility = View.INVISIBLE
            }

        }
    }
}
