/*
 * Shows a text row with a title, subtext, a button and an optional spacer line, all filled from a
 * TextRow's bucket; other row types are ignored. Both constructors inflate the same layout into
 * this view and give it full-width, content-height RecyclerView layout parameters.
 */
package app.discover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import app.databinding.TextBucketBinding
import extensions.setDebouncedClickListener
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.TextRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class TextBucketView : DiscoverRowView {

  private val binding: TextBucketBinding
  private lateinit var bucket: DiscoverBucket

  constructor(context: Context) : super(context) {
    binding =
      BindingInflater.inflate(LayoutInflater.from(context), R.layout.text_bucket, this, true, null) as TextBucketBinding

    layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  /**
   * The constructor used when the view comes from XML with attributes. It repeats the inflation
   * and layout parameters of the context-only constructor.
   */
  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    binding =
      BindingInflater.inflate(LayoutInflater.from(context), R.layout.text_bucket, this, true, null) as TextBucketBinding

    layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun setDiscoverRow(discoverRow: DiscoverRow) {
    if (discoverRow !is TextRow) return
    bucket = discoverRow.bucket
    binding.title.text = bucket.title
    binding.subtext.text = bucket.subtext
    binding.toDeliveryBtn.text = bucket.button
    // When spacer is null, the visibility of bagsWithinTitle and the spacer text are left as they
    // were.
    if (bucket.spacer != null) {
      binding.bagsWithinTitle.visibility = View.VISIBLE
      binding.spacer.text = bucket.spacer
    }
    binding.toDeliveryBtn.setDebouncedClickListener {
    }
  }
}
