/*
 * Adapter for the Discover list. Each DiscoverRow in buckets names its layout, and that layout id
 * is also the view type, so onCreateViewHolder builds the matching row view and wires it to the
 * screen's listeners. The screen sets the on… properties, and their setters copy the values into
 * the consumer fields. Consumers passed with ?.let are read once, when a view is created, so a
 * view made before a listener was set keeps null. Lambdas that call dismissListener or
 * titleFormatter read them at click time instead.
 */
package app.discover

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class DiscoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // clients of this class can post events to this consumer
    var sectionConsumer: ((Any?, Any?) -> Unit)? = null
    /**
     * Filled by onItemClick with a wrapper that drops the second argument; stores rows get it when
     * they are created.
     */
    var itemConsumer: ((Any?, Any?) -> Unit)? = null
    var favoriteAdapterConsumer: ((Any?) -> Unit)? = null
    var favoriteClickConsumer: ((Any?) -> Unit)? = null
    var impressionListener: ((Any?) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    var seltaRiaConsumer: ((Any?, Any?) -> Unit)? = null
    /**
     * Nothing in this adapter notifies RecyclerView when this list changes, so whoever edits items
     * must call the notify methods.
     */
    val buckets = ArrayList<DiscoverRow>()
    // the viewpool is shared across all stores rows in the listview
    val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Starts as a no-op; city guide card clicks call it, and onHeaderClick replaces it.
     */
    var titleFormatter: (Any?) -> Unit = {}
    var descriptionFormatter: (Any?) -> Unit = {}
    var placeholderFactory: () -> Unit = {}

    /** The rows shown, as the Discover screen edits them. */
    val items: ArrayList<DiscoverRow> get() = buckets

    // The Discover screen's listeners, each handed on to the row consumers above.
    var onItemClick: ((Any?) -> Unit)? = null
        set(value) { field = value; itemConsumer = value?.let { f -> { item, _ -> f(item) } } }
    var onFavoriteClick: ((Any?) -> Unit)? = null
        set(value) { field = value; favoriteClickConsumer = value }
    var onStoreClick: ((Any?, Any?) -> Unit)? = null
        set(value) { field = value; sectionConsumer = value }
    /**
     * Setting null restores the no-op, so city guide card clicks are then dropped silently.
     */
    var onHeaderClick: ((Any?) -> Unit)? = null
        set(value) { field = value; titleFormatter = value ?: {} }
    /** Told the quick filters left on when a chip of the filter row is tapped. */
    var onFilterClick: ((Any?) -> Unit)? = null
    /**
     * Feeds dismissListener, which the pricing, remove-button, removed-recommendation and carousel
     * views call. Because it is read at call time, setting it late still reaches those views.
     */
    var onRetryClick: (() -> Unit)? = null
        set(value) { field = value; dismissListener = value }
    /**
     * The same function also becomes the see-all consumer of favorite bucket rows, which call it
     * with null as the second argument.
     */
    var onSeeAllClick: ((Any?, Any?) -> Unit)? = null
        set(value) { field = value; seltaRiaConsumer = value }
    var onItemVisible: ((Any?) -> Unit)? = null
        set(value) { field = value; impressionListener = value }
    /** Told when a card row (pricing, city guide) is bound, i.e. about to be seen. */
    var onBannerVisible: ((Any?) -> Unit)? = null
    /** The screen's feed load; the feed comes whole (not by pages), so binding rows never calls it. */
    var onLoadMore: (() -> Unit)? = null

    /**
     * Returns the index of the first row whose runtime class equals g's, or -1 if there is none.
     * For example, in [BucketRow, PricingRow, BucketRow] a PricingRow gives 1. A null g throws
     * once the list is non-empty.
     */
    fun indexOfRowType(g: DiscoverRow?): Int {
        for ((i, bucket) in buckets.withIndex()) {
            val preBuckets = bucket::class.java
            val postBuckets = g!!::class.java
            if (preBuckets == postBuckets)
                return i
        }

        return -1
    }

    override fun getItemCount(): Int =
            buckets.size

    /**
     * Any layout id that has no branch in onCreateViewHolder falls through to a
     * FavoriteBucketView.
     */
    override fun getItemViewType(position: Int): Int =
            buckets[position].getLayoutFile()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which always returns a BucketViewHolder.
        val bucketHolder = holder as BucketViewHolder
        val row = buckets[position]
        // set adapter position on FavoriteBucketRows
        val f = if (bucketHolder.bucketView is FavoriteBucketView) bucketHolder.bucketView as FavoriteBucketView? else null
        // Favorite rows learn their position before the row is handed to them.
        f?.setVerticalPosition(position)
        val v = bucketHolder.bucketView
        v.setDiscoverRow(row);
        val viewType = getItemViewType(position)
        // This fires on every bind, so a card that scrolls back into view is reported again.
        if (viewType == R.layout.discover_pricing_row || viewType == R.layout.discover_city_guide_row) {
            onBannerVisible?.invoke(row)
        }

        // disable RecyclerView's recycler for recommendations rows
        if ((row as? DiscoverBucket)?.displayType == "RECOMMENDATIONS") {
            bucketHolder.setIsRecyclable(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bucketView =
                when (viewType) {
                    R.layout.discover_empty_placeholder_screen -> {
                        EmptyPlaceholderScreenView(parent.context)
                    }
                    R.layout.discover_pricing_row -> {
                        (PricingCardView(parent.context)).apply {
                            // The dismissed row passed in is ignored; only dismissListener is
                            // called.
                            notifyCardDismissed = {
                                dismissListener?.invoke()
                            }
                        }
                    }
                    R.layout.bucket_header_view -> {
                        BucketHeaderView(parent.context)
                    }
                    R.layout.discover_empty_view -> {
                        DiscoverEmptyRowView(parent.context)
                    }
                    R.layout.remove_button_view -> {
                        (RemoveButtonView(parent.context)).apply {
                            setOnRemoveBtnClicked {
                                dismissListener?.invoke()
                            }
                        }
                    }
                    R.layout.filter_view -> {
                        (FilterView(parent.context)).apply {
                            // The chips left on go to the screen (placeholderFactory carried none of them).
                            setOnFilterClicked {
                                onFilterClick?.invoke(it)
                            }
                        }
                    }
                    R.layout.discover_city_guide_row -> {
                        (CityGuideBucketView(parent.context)).apply {
                            setOnCardClicked {
                                titleFormatter(it)
                            }
                        }
                    }
                    R.layout.row_removed_recommendation_view -> {
                        (RemovableView(parent.context)).apply {
                            setSelfRemovalRunnable({
                                dismissListener?.invoke()
                            })
                        }
                    }
                    R.layout.discover_text_row -> {
                        DiscoverTextRowView(parent.context)
                    }
                    R.layout.discover_customised_text_row -> {
                        DiscoverRowView2(parent.context)
                    }
                    R.layout.discover_header_row -> {
                        DiscoverHeaderView(parent.context)
                    }
                    R.layout.discover_stores_row -> {
                        (StoresRowView(parent.context)).apply {
                            setViewPool(viewPool)
                            // The consumer is wrapped only when itemConsumer is set; otherwise
                            // null is passed.
                            setItemConsumer(itemConsumer?.let { PairConsumerAdapter(0, it) })
                        }
                    }
                    R.layout.progress_row -> {
                        ProgressRowView(parent.context)
                    }
                    R.layout.discover_carousel_row -> {
                        (CarouselBucketView(parent.context)).apply {
                            setSelfRemovalRunnable({
                                dismissListener?.invoke()
                            })
                        }
                    }
                    R.layout.discover_text_plus_description_row -> {
                        DiscoverDescriptionRowView(parent.context)
                    }
                    R.layout.discover_flash_sales_view -> {
                        (SeltaRiaView(parent.context, null)).apply {
                            setSeltaRiaConsumer(seltaRiaConsumer?.let { PairConsumerAdapter(1, it) })
                            // Both the flash sales view and favorite rows wrap
                            // favoriteClickConsumer with kind 0.
                            setFavoriteClickConsumer(favoriteClickConsumer?.let { FunctionConsumer(0, it) })
                        }
                    }
                    else -> {
                        (FavoriteBucketView(parent.context)).apply {
                            setBucketImpressionListener({
                                impressionListener?.invoke(it)
                            })
                            setViewPool(viewPool)
                            setItemConsumer(sectionConsumer?.let { PairConsumerAdapter(2, it) })
                            setFavoriteClickConsumer(favoriteClickConsumer?.let { FunctionConsumer(0, it) })
                            setFavoriteAdapterConsumer(favoriteAdapterConsumer?.let { FunctionConsumer(0, it) })
                            // The one-argument see-all call is widened to the two-argument
                            // seltaRiaConsumer by passing null.
                            setSeeAllConsumer(seltaRiaConsumer?.let { f -> FunctionConsumer(0) { f(it, null) } })
                        }
                    }
                }

        return BucketViewHolder(bucketView)
    }
}
