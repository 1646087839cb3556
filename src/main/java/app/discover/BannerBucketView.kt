/*
 * Shows a job banner row in the discover list. setDiscoverRow fills the job context and headline
 * from a JobBucketRow's bucket and makes the close button pass that row to removeSelfFromParent.
 * Attaching to a window makes the whole view open the careers link from the user settings when one
 * is set. Other row types are ignored, so the texts and close button keep their earlier state.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import app.databinding.BannerBucketBinding
import extensions.setDebouncedClickListener
import app.kyber.ui.handleDeepLink
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.JobBucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class BannerBucketView(context: Context, private val removeSelfFromParent: (DiscoverRow) -> Unit) : DiscoverRowView(context) {

  var binding: BannerBucketBinding
  private var discoverRow: DiscoverRow? = null
  private lateinit var bucket: DiscoverBucket

  /**
   * Resolved on first use, which is the first onAttachedToWindow call, not during construction.
   */
  private val viewModel by lazy { getViewModel<BucketViewModel>() }

  init {
    binding =
      BindingInflater.inflate(LayoutInflater.from(context), R.layout.banner_bucket, this, true, null) as BannerBucketBinding

    layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Read again on every attach. When the URL is null, no click listener is set here.
    val link = viewModel.userRepository.getSettings().careersUrl
    if (link != null) {
      setDebouncedClickListener {
        handleDeepLink(link, context)
      }
    }
  }

  override fun setDiscoverRow(discoverRow: DiscoverRow) {
    if (discoverRow !is JobBucketRow) return
    this.discoverRow = discoverRow
    bucket = discoverRow.bucket
    binding.jobContext.text = bucket.jobContext
    binding.jobHeadline.text = bucket.jobHeadline
    binding.closeBtn.setDebouncedClickListener {
      // Reads the field when the click happens, so the callback gets the row most recently bound
      // to this view.
      this@BannerBucketView.discoverRow?.let { removeSelfFromParent(it) }
    }
  }
}
