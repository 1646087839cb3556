/*
 * Shows one discover bucket as a scrolling list. onCreate binds the views by hand, reads the
 * launch extras and takes one of two paths. With a FILLER_TYPE extra, it observes the view model's
 * LiveData through BrowseBucketCallback selectors and starts a search. Without it, it takes a
 * preset bucket when the display type is one of the presets. Either path fills the shared bucket,
 * which setupRecyclerView turns into adapter rows. The scrollPending flag and the custom layout
 * manager make sure the rows on screen are logged as impressions once they have actually been laid
 * out.
 */
package com.app.tgtg.activities.tabdiscover.browsebuckets

import adapters.ItemAdapter
import app.analytics2.ContextType
import android.os.Bundle
import android.view.View
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ListScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discover.browsebuckets.AppliedFilterItem
import app.discover.browsebuckets.BrowseBucketCallback
import app.discover.browsebuckets.BrowseBucketCollector
import app.discover.browsebuckets.BrowseBucketViewModel
import app.discover.browsebuckets.FavoriteToggleReference
import app.discover.browsebuckets.StoreInformationItem
import buckets.BucketPresets
import app.discover3.BucketItemClickHandler
import collections.copyToList
import com.app.tgtg.R
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.google.android.material.appbar.AppBarLayout
import app.coroutines.CoroutineLauncher
import app.databinding.BrowseBucketBinding
import app.databinding.ButtonBarBinding
import extensions.observeLifecycleEvents
import extensions.setDebouncedClickListener
import app.ui.itemlist.BasicItemAdapterItem
import items.AbstractItemAdapterItem
import listeners.Callbackable
import app.payment.dialog.LoadingPopupWindow as AutoShowPopupWindow
import app.badge.InjectableActivity
import app.coroutines.LifecycleScopes
import app.util.AppUtils
import app.util.ImpressionTracker
import app.lifecycle.ObserverWrapper
import views.ViewFinder
import javax.inject.Inject
import kotlin.math.min

class BrowseBucketActivity : InjectableActivity(22) {
    @Inject
    lateinit var impressionHelper: ImpressionTracker

    /**
     * This is set only in onCreate, after every required view is found, so reading it before then
     * throws.
     */
    internal lateinit var binding: BrowseBucketBinding

    @Inject
    lateinit var tracker: AutoShowPopupWindow

    private var enterFrom: String? = null

    internal var bucket: DiscoverBucket? = null

    internal val viewModel: BrowseBucketViewModel by viewModels()

    /**
     * These three are filled from the DISPLAY_TYPE, FILLER_TYPE and TITLE extras in onCreate, and
     * each becomes null when its extra is missing. The empty-string start only lasts until then.
     */
    internal var displayType: String? = ""
    private var fillerType: String? = ""
    private var title: String? = ""

    /** Where the bucket was opened from, and the bucket's filler type: passed on to the item screen. */
    internal val source: String? get() = enterFrom
    internal val bucketId: String? get() = fillerType

    /**
     * One adapter serves the whole life of the activity; setupRecyclerView clears it and refills
     * it on every call.
     */
    private val adapter = ItemAdapter()
    /**
     * This is true while an impression log is still owed. onLayoutCompleted logs once and clears
     * it, and setupRecyclerView sets it again when nothing is visible yet.
     */
    private var scrollPending = true

    /**
     * It is registered with the back dispatcher in onCreate, and onDestroy calls e() on it.
     */
    private val backPressedCallback = Q_2(this, 24)

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.e()
    }

    internal fun logImpressions() {
        // Store rows and filter rows map to null, so the list keeps one entry per adapter row and
        // its positions match those of the layout manager.
        val items = adapter.itemList.getAdapterItems().map {
            (it as? BasicItemAdapterItem)?.item
        }
        impressionHelper.trackVisibleItems(
            items = items,
            layoutManager = binding.rvView.layoutManager as LinearLayoutManager,
            contextType = ContextType.BUCKET,
            onItemLogged = BrowseBucketCallback(this, 0)
        )
    }

    /** The system bar insets, as the list pads itself with them. */
    internal val paddingFlow get() = insetsState

    /** Shows [bucket] as [displayType] asks, once the search has delivered it. */
    internal fun bindBucket() = setupRecyclerView()

    /**
     * Rebuilds the rows from bucket and displayType, then attaches the adapter and a new layout
     * manager, so it is safe to call again when a new bucket arrives.
     */
    private fun setupRecyclerView() {
        binding.apply {
            sixthView.label.text = bucket?.bucketTitle

            seventhView.visibility = View.GONE

            adapter.apply {
                itemList.clear()
                // With a null displayType the list stays empty after clear(), but the click
                // callback and the layout manager are still installed.
                displayType?.let { displayType ->
                    val content = mutableListOf<AbstractItemAdapterItem>()
                    // In LOGO_ONLY mode there is one StoreInformationItem per store, and the
                    // description row always goes first, even when the description is null. For
                    // example, three stores give a header followed by the three stores.
                    if (displayType == "LOGO_ONLY") {
                        bucket?.stores?.also {
                            if (it.isNotEmpty()) {
                                content.addAll(it.map { StoreInformationItem(it) })
                            }
                        }
                        content.add(0, AppliedFilterItem(bucket?.description))
                    } else {
                        val items = bucket?.items?.copyToList()
                        if (!items.isNullOrEmpty()) {
                            content.addAll(items.map {
                                BasicItemAdapterItem(it, FavoriteToggleReference(this@BrowseBucketActivity))
                            })
                        }
                        // In this mode the header is added only for a non-empty description, and
                        // it also carries the bucket's applied filters.
                        bucket?.description
                            ?.takeIf { it.isNotEmpty() }
                            ?.also { content.add(0, AppliedFilterItem(it, filter = bucket?.appliedFilters)) }

                        // The how-it-works row goes at index min(4, size). A header plus five
                        // items makes six rows, so it lands at index 4, after the header and three
                        // items. With two rows it is appended third. CHARITY lists never get it.
                        if (displayType != "CHARITY") {
                            content.add(min(4, content.size),
                                AppliedFilterItem(getString(R.string.text_how_works), R.drawable.ic_bucket_info))
                        }
                    }
                    itemList.setItems(content)
                }
                itemClickCallback = Callbackable(BucketItemClickHandler(this@BrowseBucketActivity, 1))
            }
            rvView.adapter = adapter
            // Impressions are logged after the first completed layout that shows a row. An empty
            // list reports -1 for both first and last, which gives a visibleCount of 1, so the
            // check on last >= 0 is what keeps it waiting.
            rvView.layoutManager = object : LinearLayoutManager(this@BrowseBucketActivity) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    if (!scrollPending) return

                    val last = findLastVisibleItemPosition()
                    val first = findFirstVisibleItemPosition()
                    val visibleCount = last - first + 1

                    if (last >= 0 && visibleCount > 0) {
                        scrollPending = false
                        logImpressions()
                    }
                }

                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: rows fill the list's
                    // width and wrap their height.
                    return RecyclerView.LayoutParams(-1, -2)
                }
            }
            rvView.addOnScrollListener(ListScrollListener(this@BrowseBucketActivity, 5))

            // Drops whatever the tracker still had queued before the new contents are logged.
            impressionHelper.pendingItems.clear()

            // A layout manager set just now has not laid anything out yet, so this usually returns
            // -1 and leaves the log to onLayoutCompleted.
            if ((rvView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > -1) {
                logImpressions()
            } else {
                scrollPending = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its required child views
        val view = layoutInflater.inflate(2131558574, null, false)
        // missingId always holds the id currently being checked, so when a lookup fails the
        // exception at the end names that view.
        var missingId = 2131361933
        val appBarLayout = ViewFinder.findChildViewById(2131361933, view) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = 2131362976
            val loadingView = ViewFinder.findChildViewById(2131362976, view) as TGTGLoadingView?
            if (loadingView != null) {
                // The root is passed to the binding twice, once as the root and once as the
                // coordinator.
                val root = view as CoordinatorLayout
                val messageBar = ViewFinder.findChildViewById(2131363049, view) as MessageBarView?
                if (messageBar != null) {
                    val rvView = ViewFinder.findChildViewById(2131363381, view) as RecyclerView?
                    if (rvView != null) {
                        val toolbarView = ViewFinder.findChildViewById<View>(2131363725, view)
                        if (toolbarView != null) {
                            val toolbar = ButtonBarBinding.bind(toolbarView)
                            binding = BrowseBucketBinding(root, appBarLayout, loadingView, root, messageBar, rvView, toolbar)
                            setContentView(root)

                            AppUtils.setStatusBarStyle(window, this, R.color.discover_bg, true)
                            onBackPressedDispatcher.addCallback(backPressedCallback)

                            title = intent.getStringExtra("TITLE")
                            displayType = intent.getStringExtra("DISPLAY_TYPE")
                            enterFrom = intent.getStringExtra("enter_from")
                            val fillerTypeExtra = intent.getStringExtra("FILLER_TYPE")
                            fillerType = fillerTypeExtra

                            // A filler type means the bucket comes from a search, so the list is
                            // filled only when results reach the observers below.
                            if (fillerTypeExtra != null) {
                                val model = viewModel
                                // These observers use this activity as their lifecycle owner, and
                                // each routes to a BrowseBucketCallback with its own selector.
                                // Messages go through observeLifecycleEvents instead.
                                model.buckets.observe(this, ObserverWrapper(23, BrowseBucketCallback(this, 2)))

                                model.loading.observe(this, ObserverWrapper(23, BrowseBucketCallback(this, 3)))

                                model.empty.observe(this, ObserverWrapper(23, BrowseBucketCallback(this, 4)))

                                model.message.observeLifecycleEvents(this, BrowseBucketCallback(this, 5))

                                viewModel.search(fillerTypeExtra)
                            } else {
                                val type = displayType
                                // With no matching preset, bucket is null. A non-CHARITY type then
                                // shows only the how-it-works row, since min(4, 0) is 0, and a
                                // null type shows nothing.
                                bucket = if (type != null && BucketPresets.displayTypes.contains(type, false)) {
                                    BucketPresets.bucket
                                } else {
                                    null
                                }

                                setupRecyclerView()
                            }

                            binding.sixthView.ivToolbarBack.setDebouncedClickListener(BrowseBucketCallback(this, 1))
                            // setupRecyclerView sets this label to the bucket title. In the preset
                            // path it has already run, so the TITLE extra wins here, and any later
                            // setupRecyclerView call sets the bucket title back.
                            binding.sixthView.label.text = title

                            // Starts BrowseBucketCollector in this activity's lifecycle scope.
                            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, BrowseBucketCollector(this, null), 3)

                            addHorizontalOffsetListener(binding.appBarLayout, binding.rvView)
                            return
                        }
                        missingId = 2131363725
                    } else {
                        missingId = 2131363381
                    }
                } else {
                    missingId = 2131363049
                }
            }
        }
        // This is reached only when a lookup failed; the resource name of missingId goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val REQUEST_TAG = 0
    }

}
