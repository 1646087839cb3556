package app.discover

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressRowBinding
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.ProgressBucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * Row showing a title, subtext and a progress bar that animates on each bind.
 */
class ProgressRowView : DiscoverRowView {
    lateinit var binding: ProgressRowBinding
    lateinit var bucket: DiscoverBucket
    var expanded: Boolean = false

    /**
     * The progress value the animation starts from.
     * */
    private val minProgress = 50

    /**
     * The progress value the animation ends at when the row is not expanded.
     * */
    private val partialProgress = 85

    /**
     * The maximum progress value for the full expansion.
     * */
    private val maxProgress = 100

    constructor(context: Context) : super(context) {
        inflateAndSetupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateAndSetupView()
    }

    private fun inflateAndSetupView() {
        val inflater = LayoutInflater.from(context)
        binding = ProgressRowBinding.inflate(inflater, this, true)

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // The progress starts at 50% until [setDiscoverRow] is called.
        binding.progress.progress = minProgress
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        if (discoverRow !is ProgressBucketRow) return
        bucket = discoverRow.bucket
        expanded = discoverRow.expanded
        binding.run {
            tvSectionTitle.text = bucket.title
            tvSubtext.text = bucket.subtext
            // Every bind restarts from minProgress. An expanded row animates 50 to 100, any other
            // row 50 to 85.
            ValueAnimator.ofInt(
                minProgress,
                if (expanded) maxProgress else partialProgress
            ).apply {
                addUpdateListener { animation ->
                    binding.progress.progress = animation.animatedValue as Int
                }
                // The bar starts moving 300 ms after the bind and stops at its target about 1.1 s
                // after it.
                startDelay = 300
                duration = 800
                start()
            }
        }
    }

    companion object {
        /** Compose stability marker of the row, as the shared animator listener reads it. */
        const val DEFAULT_PROGRESS = 0
    }
}
