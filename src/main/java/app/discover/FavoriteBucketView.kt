package app.discover

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ContextType
import app.callbacks.ItemConsumer
import app.discover2.AdapterItem
import app.discover2.BaseStoreItemView
import app.discover2.StoreItemsAdapter
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRowItems
import com.app.tgtg.activities.tabdiscover.model.buckets.JobApplicationRow
import com.app.tgtg.activities.tabdiscover.model.buckets.JobBucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.ExtraCard
import app.util.ImpressionTracker
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A bucket row of item cards (the favourites and every item bucket without a row of its own): the
 * bucket's title and its "see all" button over a horizontal list of cards. A card tap goes to the
 * item consumer with the card and its adapter; a tap on a card's heart to the favourite consumer with
 * the card's item; "see all" to the see-all consumer with the bucket.
 */
class FavoriteBucketView(context: Context) : DiscoverRowView(context) {
    private val title = TextView(context)
    private val seeAll = TextView(context)
    private val list = RecyclerView(context)
    private val adapter = StoreItemsAdapter()
    private var itemConsumer: ItemConsumer? = null
    private var favoriteClickConsumer: Consumer<Any?>? = null
    private var favoriteAdapterConsumer: Consumer<Any?>? = null
    private var seeAllConsumer: Consumer<Any?>? = null
    private var impressionListener: ((Any) -> Unit)? = null
    private val impressions = ImpressionTracker()
    private var bucket: DiscoverBucket? = null

    /** This row's position in the feed. */
    private var rowPosition: Int = RecyclerView.NO_POSITION

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setPadding(padding, padding, padding, padding / 2)
        column.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        seeAll.setPadding(padding, 0, padding, padding / 2)
        seeAll.setOnClickListener { bucket?.let { seeAllConsumer?.accept(it) } }
        column.addView(seeAll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        adapter.onItemClick = Consumer { item -> favoriteClickConsumer?.accept(item) }
        // A card's tap opens it; a tap on its heart (a view of its own) goes to the favourite consumer instead.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val card = view as? BaseStoreItemView ?: return
                card.setOnClickListener { itemConsumer?.accept(card, adapter) }
                card.favoriteOnClickLister = { adapter.onItemClick?.accept(card.item) }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }

    companion object {
        /** A card's favourite tap: the favourite consumer gets the card's item. */
        @JvmStatic
        fun handleClick(view: FavoriteBucketView, item: BucketItem, clicked: View?) {
            view.favoriteClickConsumer?.accept(item.item)
        }
    }

    fun setVerticalPosition(position: Int) {
        rowPosition = position
    }

    fun getVerticalPosition(): Int = rowPosition

    /** Told the bucket once it shows, then the impression of each of its cards seen. */
    fun setBucketImpressionListener(listener: (Any) -> Unit) {
        impressionListener = listener
    }

    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) = list.setRecycledViewPool(viewPool)

    fun setItemConsumer(consumer: ItemConsumer?) {
        itemConsumer = consumer
    }

    fun setFavoriteClickConsumer(consumer: Consumer<Any?>?) {
        favoriteClickConsumer = consumer
    }

    fun setFavoriteAdapterConsumer(consumer: Consumer<Any?>?) {
        favoriteAdapterConsumer = consumer
    }

    fun setSeeAllConsumer(consumer: Consumer<Any?>?) {
        seeAllConsumer = consumer
    }

    override fun setDiscoverRow(row: DiscoverRow) {
        val rowBucket = when (row) {
            is DiscoverBucket -> row
            is BucketRow -> row.bucket
            is JobBucketRow -> row.bucket
            is JobApplicationRow -> row.bucket
            else -> null
        }
        val items: List<AdapterItem> = when (row) {
            is DiscoverRowItems -> row.items
            else -> rowBucket?.items.orEmpty()
        }
        bucket = rowBucket
        title.text = rowBucket?.title ?: rowBucket?.bucketTitle
        seeAll.text = rowBucket?.button
        seeAll.visibility = if (rowBucket?.button.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.updateItems(
            ArrayList(items),
            rowBucket?.displayType.orEmpty(),
            rowBucket?.fillerType.orEmpty(),
            rowBucket?.extraCard ?: ExtraCard(),
        )
        favoriteAdapterConsumer?.accept(adapter)
        rowBucket?.let { seen ->
            post { if (bucket === seen && isShown) impressionListener?.invoke(seen) }
            val cards = items.map { it as? BasicItem ?: (it as? BucketItem)?.item }
            list.doOnLayout {
                if (bucket === seen && isShown) impressions.trackVisibleItems(cards, list.layoutManager as LinearLayoutManager, ContextType.BUCKET, seen.displayType, rowPosition) { impressionListener?.invoke(it) }
            }
        }
    }
}
