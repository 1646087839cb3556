/*
 * Builds its whole layout in code at construction and exposes it through binding; setDiscoverRow
 * then fills the header and gives the bucket to the cards adapter. Taps reach the row through the
 * adapter callbacks set in init: a card tap goes through countdownTimer into showSeltaRia, a
 * favourite tap through onFlashSaleClick, and the header cell through clickListener into
 * openBucket. openBucket reads the bucket kept at bind time, so "see all" does nothing before the
 * first accepted bind.
 */
package app.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemConsumer
import app.discover2.DiscoverAdapter as SeltaRiaCardsAdapter
import app.discover2.Orientation2
import app.di.Navigator
import app.util.AppUtils
import app.util.ContextUtils
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.FlashSalesRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * The flash sales row: a header (the bucket's title, description and "see all") under a horizontal
 * list of flash-sale cards. The list's first cell is an invisible button over the header; as the
 * cards scroll over the header, it slides away and fades (see [BucketScrollListener]). A card tap
 * opens the flash sale ([showSeltaRia]), a favourite tap goes to the favourite consumer, and the
 * header or "see all" opens the whole bucket.
 */
class SeltaRiaView(context: Context, attrs: AttributeSet?) : DiscoverRowView(context, attrs) {

    /** The row's views. */
    class Binding(
        val root: ConstraintLayout,
        val bucketButton: LinearLayout,
        val bucketTitle: TextView,
        val bucketBody: TextView,
        val btnBrowseBucket: TextView,
        val helperLine: Guideline,
        val recyclerView: RecyclerView,
    )

    /**
     * Assigned at the end of init, once all views exist and are constrained.
     */
    val binding: Binding
    private val adapter = SeltaRiaCardsAdapter(Orientation2.HORIZONTAL)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var seltaRiaConsumer: ItemConsumer? = null
    private var favoriteClickConsumer: Consumer<Any?>? = null
    private var bucket: DiscoverBucket? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = AppUtils.dpToPx(16)
        val root = ConstraintLayout(context)
        // ConstraintSet connects views by id, so the guideline, header and list each get a
        // generated id.
        val helperLine = Guideline(context).apply { id = View.generateViewId() }
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) }
        val body = TextView(context)
        val browse = TextView(context).apply { setPadding(0, padding / 2, 0, 0) }
        val header = LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(body)
            addView(browse)
        }
        val list = RecyclerView(context).apply {
            id = View.generateViewId()
            clipToPadding = false
        }
        // A vertical guideline placed HEADER_WIDTH_DP from the start; at a density of 3.0 this is
        // 480 px. The header's end is tied to it.
        root.addView(helperLine, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            orientation = ConstraintLayout.LayoutParams.VERTICAL
            guideBegin = AppUtils.dpToPx(HEADER_WIDTH_DP)
        })
        // A width of 0 means "match constraints". The header therefore spans from the parent's
        // start to the guideline, while the list spans the full width; both are tied to the top,
        // so the list lies over the header.
        root.addView(header, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
        root.addView(list, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
        // clone copies the constraints of root's current children, so it must come after the
        // addView calls; applyTo writes the connected constraints back.
        ConstraintSet().apply {
            clone(root)
            connect(header.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(header.id, ConstraintSet.END, helperLine.id, ConstraintSet.START)
            connect(header.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(list.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(list.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(list.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }.applyTo(root)
        addView(root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Binding(root, header, title, body, browse, helperLine, list)

        list.layoutManager = layoutManager
        list.adapter = adapter
        // Added once at construction, so the same listener serves the row across every bind.
        list.addOnScrollListener(BucketScrollListener(layoutManager, this))
        // A card tap arrives here; the consumer's second argument is ignored, and an item that is
        // not a SeltaRiaItem is dropped.
        adapter.countdownTimer = ItemConsumer { item, _ -> (item as? SeltaRiaItem)?.let { showSeltaRia(it) } }
        // Favourite taps are dropped until setFavoriteClickConsumer has been called.
        adapter.onFlashSaleClick = Consumer { item -> favoriteClickConsumer?.accept(item) }
        // The header cell and "see all" both go to openBucket, and the clicked value is ignored.
        adapter.clickListener = Consumer { openBucket() }
        browse.setOnClickListener { openBucket() }
    }

    /** Told of a tapped flash sale; without one, the flash sale's own screen opens. */
    var itemClickListener: Consumer<SeltaRiaItem>? = null

    /** Opens [item] from this row (see [itemClickListener]). */
    fun showSeltaRia(item: SeltaRiaItem) {
        // Read once into a local, so the null check and the call use the same listener.
        val listener = itemClickListener
        if (listener != null) {
            listener.accept(item)
            return
        }
        // If the context does not resolve to an Activity, nothing opens. Otherwise the item's id
        // is passed with DISCOVER as the entry source.
        val activity = ContextUtils.findActivity(context) as? Activity ?: return
        Navigator.openItem(SeltaRiaItemActivity::class.java, activity, item.information.itemId, enterFrom = "DISCOVER")
    }

    /** The row's "see all": the whole flash sales bucket in its own list. */
    private fun openBucket() {
        // Null until a bind accepts a row, and in that case nothing opens.
        val bucket = bucket ?: return
        val activity = ContextUtils.findActivity(context) as? Activity ?: return
        // The list screen gets the bucket's fillerType and title under these keys, with DISCOVER
        // as the entry source.
        activity.startActivity(
            Intent(activity, FlashSalesListActivity::class.java)
                .putExtra("FILLER_TYPE", bucket.fillerType)
                .putExtra("TITLE", bucket.title)
                .putExtra("enter_from", "DISCOVER"),
        )
    }

    fun setSeltaRiaConsumer(consumer: ItemConsumer?) {
        seltaRiaConsumer = consumer
    }

    fun setFavoriteClickConsumer(consumer: Consumer<Any?>?) {
        favoriteClickConsumer = consumer
    }

    override fun setDiscoverRow(row: DiscoverRow) {
        // Accepts a FlashSalesRow's bucket or a bare DiscoverBucket. Any other row returns before
        // touching the views, leaving the previous bucket shown and stored.
        val bucket: DiscoverBucket = when (row) {
            is FlashSalesRow -> row.bucket
            is DiscoverBucket -> row
            else -> return
        }
        // The title falls back to bucketTitle only when title is null.
        binding.bucketTitle.text = bucket.title ?: bucket.bucketTitle
        binding.bucketBody.text = bucket.description
        // The body and "see all" are each hidden when their text is null or empty.
        binding.bucketBody.visibility = if (bucket.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnBrowseBucket.text = bucket.button
        binding.btnBrowseBucket.visibility = if (bucket.button.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Kept so that openBucket can read the bucket later.
        this.bucket = bucket
        adapter.updateBucket(bucket)
    }

    companion object {
        /** The header's width, which the list's first (invisible) cell matches. */
        const val HEADER_WIDTH_DP = 160
    }
}
