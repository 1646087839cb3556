/*
 * Builds the flash sales list screen in code: a header row of two image buttons, a hidden icon and
 * a title, above a RecyclerView. onCreate wires the first header button, the scroll reporting and
 * the view model's buckets, loading and empty LiveData to SeltaRiaCallback kinds. It then searches
 * for the FILLER_TYPE extra. Scrolling reports the items on screen through ImpressionTracker, and
 * shouldTrackImpressions lets a scroll without vertical movement report once before
 * trackVisibleImpressions clears it.
 */
package com.app.tgtg.activities.flashsales.list

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ContextType
import app.analytics2.Impression
import app.badge.InjectableActivity
import app.discover.browsebuckets.BrowseBucketViewModel
import app.payment.dialog.LoadingPopupWindow
import app.util.ImpressionTracker
import callbacks.SeltaRiaCallback
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import javax.inject.Inject

/**
 * A list of flash sales, the bucket named by the "FILLER_TYPE" extra: its title and icon, an info
 * button, and the items with their countdowns. Items in view are reported as impressions.
 */
class FlashSalesListActivity : InjectableActivity(5) {

    /**
     * firstView is the root, secondView the list, thirdView the info button, fourthView the icon,
     * fifthView the leading button and sixthView the title.
     */
    class Binding(
        val firstView: LinearLayout,
        val secondView: RecyclerView,
        val thirdView: ImageButton,
        val fourthView: ImageView,
        val fifthView: ImageButton,
        val sixthView: TextView,
    )

    @Inject
    lateinit var impressionTracker: ImpressionTracker

    /**
     * The same tracker instance, under the name used elsewhere.
     */
    val impressionHelper: ImpressionTracker get() = impressionTracker

    lateinit var binding: Binding

    val viewModelLazy = viewModels<BrowseBucketViewModel>()

    /**
     * Created with the activity; discoverAdapter returns this same instance.
     */
    val adapter = FlashSalesListAdapter()

    val discoverAdapter: FlashSalesListAdapter get() = adapter

    /**
     * Supplies the page name for impressions; while it is null, pageName is null.
     */
    var bucket: DiscoverBucket? = null
    var loadingPopup: LoadingPopupWindow? = null
    /**
     * Cleared on each report, so it lets only one non-moving scroll event report.
     */
    var shouldTrackImpressions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 7))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        binding = Binding(root, RecyclerView(this), ImageButton(this), ImageView(this), ImageButton(this), TextView(this))
        binding.fifthView.setImageResource(android.R.drawable.ic_menu_revert)
        binding.thirdView.setImageResource(android.R.drawable.ic_menu_info_details)
        // The icon starts gone.
        binding.fourthView.visibility = View.GONE
        header.addView(binding.fifthView)
        header.addView(binding.fourthView)
        // Width 0 with weight 1 lets the title take the leftover width and pushes the info button
        // to the end.
        header.addView(binding.sixthView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(binding.thirdView)
        root.addView(header)
        // Height 0 with weight 1 lets the list fill everything below the header.
        root.addView(binding.secondView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        binding.fifthView.setOnClickListener { SeltaRiaCallback(this, 0).invoke(it) }
        binding.secondView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView calls onScrolled with 0,0 after a layout changes what is visible.
                // Such a call reports only while the flag is set, whereas any vertical movement
                // always reports.
                if (shouldTrackImpressions || dy != 0) trackVisibleImpressions()
            }
        })

        val viewModel = viewModelLazy.value
        viewModel.buckets.observe(this, Observer { SeltaRiaCallback(this, 2).invoke(it) })
        viewModel.loading.observe(this, Observer { SeltaRiaCallback(this, 3).invoke(it) })
        // Only a true value reaches kind 4, and false values are ignored.
        viewModel.empty.observe(this, Observer { empty -> if (empty) SeltaRiaCallback(this, 4).invoke(false) })
        // Without the extra no search starts and the list stays empty.
        intent.getStringExtra("FILLER_TYPE")?.let { viewModel.search(it) }
    }

    /** Reports the items now on screen; the tracker skips those already reported. */
    fun trackVisibleImpressions() {
        // With no LinearLayoutManager attached it returns early, leaving the flag set for the next
        // scroll.
        val layoutManager = binding.secondView.layoutManager as? LinearLayoutManager ?: return
        // Cleared before reporting, so a later 0,0 scroll does not report again.
        shouldTrackImpressions = false
        // Items are reported in the BUCKET context, and each impression is passed to
        // SeltaRiaCallback kind 1.
        impressionHelper.trackVisibleItems(
            items = adapter.items,
            layoutManager = layoutManager,
            contextType = ContextType.BUCKET,
            pageName = bucket?.fillerType,
        ) { impression: Impression -> SeltaRiaCallback(this, 1).invoke(impression) }
    }
}
