/*
 * Lists a bucket's flash-sale items in rows built in code and refreshes each row's countdown every
 * second. setItems keeps only the SeltaRiaItem entries and rebinds everything. While the adapter
 * is attached to a RecyclerView, tick reposts itself on the main looper every 1000 ms and sends a
 * TICK payload for all rows. The payload overload of onBindViewHolder sends those updates to
 * bindTimeLeft alone, and every other change gets a full bind. Each row's root tag holds the bound
 * item, so a late favourite callback can tell whether the row still shows that item.
 */
package com.app.tgtg.activities.flashsales.list

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import app.util.DateFormatter
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import consumers.ItemConsumer
import extensions.formatPriceTimes

/**
 * The flash sale items of a bucket. Each row shows the store, the item, its price and the time left
 * until the sale ends, ticking every second; a tap goes to [timerCallback], the heart to
 * [itemClickListener], and the heart follows the item's favourite once the server changed it.
 */
class FlashSalesListAdapter : RecyclerView.Adapter<FlashSalesListAdapter.Holder>() {

    /**
     * Holds the five views in the order onCreateViewHolder adds them to root: store, name, price,
     * time left and heart.
     */
    class Holder(val root: LinearLayout, val store: TextView, val name: TextView, val price: TextView, val timeLeft: TextView, val favorite: FavoriteIconView) :
        RecyclerView.ViewHolder(root)

    /**
     * Adapter positions index straight into this list, so every change to it must be followed by a
     * notify call, as setItems does.
     */
    val items = ArrayList<SeltaRiaItem>()
    /**
     * Set by setItems from the bucket, and empty when the bucket has none.
     */
    var fillerType: String = ""
    var timerCallback: ItemConsumer? = null
    var itemClickListener: Consumer<in Any>? = null

    /**
     * Bound to the main looper, so tick runs on the UI thread, where the notify calls have to
     * happen.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every run, so the single post in onAttachedToRecyclerView keeps it
     * going until onDetachedFromRecyclerView removes it; with no items it skips the notify but
     * still reschedules.
     */
    private val tick = object : Runnable {
        override fun run() {
            // Passing TICK as the payload makes RecyclerView call the payload overload of
            // onBindViewHolder, which rewrites only the countdown text instead of rebinding texts
            // and listeners.
            if (items.isNotEmpty()) notifyItemRangeChanged(0, items.size, TICK)
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Replaces the whole list, so it uses notifyDataSetChanged. A bucket with null items leaves
     * the adapter empty, and entries of any other item type are dropped.
     */
    fun setItems(bucket: DiscoverBucket) {
        fillerType = bucket.fillerType.orEmpty()
        items.clear()
        bucket.items?.filterIsInstance<SeltaRiaItem>()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The first tick comes a second after attach, because the initial bind already shows the
     * current time left.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        handler.postDelayed(tick, 1000L)
    }

    /**
     * Removes the pending post so the handler queue no longer holds tick, and with it this
     * adapter, once the list goes away.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        handler.removeCallbacks(tick)
    }

    /**
     * The padding is 16 dp converted to pixels; at a density of 2.0 that is 32 px on every side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val holder = Holder(root, TextView(context), TextView(context), TextView(context), TextView(context), FavoriteIconView(context))
        root.addView(holder.store)
        root.addView(holder.name)
        root.addView(holder.price)
        root.addView(holder.timeLeft)
        root.addView(holder.favorite)
        return holder
    }

    /**
     * RecyclerView may merge several payloads into one list. Any TICK among them means only the
     * countdown is updated, while an empty list (a full change) falls through to the full bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(TICK)) bindTimeLeft(holder, items[position]) else onBindViewHolder(holder, position)
    }

    /**
     * Sets the price for a quantity of 1 and sets the heart without animation (false). Every
     * listener here captures this item, and the root's tag is set to the item so later callbacks
     * can check whether the holder has been reused.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.store.text = item.store.storeName
        holder.name.text = item.information.name
        holder.price.text = formatPriceTimes(item.information.displayPrice, 1)
        holder.favorite.setIsFavorite(item.favorite, false)
        holder.favorite.setOnClickListener { itemClickListener?.accept(item) }
        holder.root.tag = item
        // Replaced on each bind, so the heart of the row bound last follows the server's change.
        item.setOnFavoriteChangedListener { if (holder.root.tag === item) holder.favorite.setIsFavorite(it, true) }
        // A row tap passes the item and a null second argument to timerCallback.onItemClicked.
        holder.root.setOnClickListener { timerCallback?.onItemClicked(item, null) }
        bindTimeLeft(holder, item)
    }

    /**
     * Parses pickupInterval.intervalEnd to millis and subtracts the current time. A missing end
     * counts as 0 ms left, so the row is hidden, and a sold-out item (itemsAvailable below 1) is
     * hidden too. For example, 3,725,400 ms left gives 3725 s, shown as 01:02:05. Hours do not
     * wrap, so 100 hours shows as 100:00:00.
     */
    private fun bindTimeLeft(holder: Holder, item: SeltaRiaItem) {
        val end = item.pickupInterval.intervalEnd?.let(DateFormatter::parseToMillis)
        val left = if (end == null) 0L else end - System.currentTimeMillis()
        if (left <= 0L || item.itemsAvailable < 1) {
            holder.timeLeft.visibility = View.GONE
        } else {
            val seconds = left / 1000
            holder.timeLeft.visibility = View.VISIBLE
            holder.timeLeft.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }

    companion object {
        /**
         * Payload marker; onBindViewHolder finds it with an equality check through contains.
         */
        private const val TICK = "tick"
    }
}
