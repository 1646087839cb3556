package app.discover2

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.parcel.DiscoverHeaderItem
import app.parcel.DisplayParameters
import app.parcel.FavoritesFooterItem
import app.recycler.AdapterUpdateCallback
import app.store.view2.FavoriteItemView
import app.store.view2.StoreItemView
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.ExtraCard

class StoreItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var displayType: String
    lateinit var fillerType: String
    private val items = ArrayList<AdapterItem>()

    var itemClickListener: Consumer<Any>? = null
    var favoriteClickListener: Consumer<StoreInformation>? = null

    /** Favourite taps on a card, with the card's item. */
    var onItemClick: Consumer<DisplayParameters?>? = null
    var compact: Boolean = false
    lateinit var extraCard: ExtraCard

    /**
     * Updates the items in the adapter with the given list.
     * @param newItems The new list of items to display.
     * @param displayType The display type for the items.
     * @param fillerType The filler type for the items.
     */
    fun updateItems(
        newItems: ArrayList<AdapterItem>?,
        displayType: String,
        fillerType: String,
        extraCard: ExtraCard
    ) {
        this.displayType = displayType
        this.fillerType = fillerType
        this.extraCard = extraCard

        // A null list leaves the current items untouched, but displayType, fillerType and
        // extraCard are still replaced above.
        newItems?.let {
            // The copy keeps the caller's list from receiving the header items added below.
            val clonedList = ArrayList(it)

            // Non-favorites lists that arrive empty get two header items, a placeholder and a
            // non-placeholder, so the row never renders blank.
            if (displayType != "FAVORITES_V2" && clonedList.isEmpty()) {
                clonedList.add(DiscoverHeaderItem(isPlaceholder = true))
                clonedList.add(DiscoverHeaderItem(isPlaceholder = false))
            }

            // The footer goes only after a non-empty favorites list and is added before the diff is
            // calculated.
            if (displayType == "FAVORITES_V2" && clonedList.size != 0) {
                clonedList.add(FavoritesFooterItem())
            }

            // The diff is computed before items is cleared because the callback is handed the live
            // items list.
            val diffResult = DiffUtil.calculateDiff(DiscoverDiffCallback(items, clonedList))
            items.clear()
            items.addAll(clonedList)
            diffResult.dispatchUpdatesTo(AdapterUpdateCallback(this))
        }
    }

    /** [updateItems] for a bucket as it arrives: any list of items, and a missing type taken as none (""). */
    fun updateItems(newItems: List<AdapterItem>?, displayType: String?, fillerType: String?, extraCard: ExtraCard) =
        updateItems(newItems?.let { ArrayList(it) }, displayType.orEmpty(), fillerType.orEmpty(), extraCard)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header items use the discover layout whatever displayType is.
        if (items[position] is DiscoverHeaderItem) return R.layout.custom_discover_store_item
        return if (displayType == "FAVORITES_V2")
            R.layout.custom_favorite_store_item
        else
            R.layout.custom_store_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val discoverHolder = holder as StoreItemsAdapter.DiscoverItemViewHolder
        val isFooter = items[position] is FavoritesFooterItem

        val itemView = discoverHolder.discoverItemView
        if (isFooter) {
            itemView.extraCard = extraCard
        } else {
            // Every non-footer item must implement DisplayParameters or this cast throws.
            itemView.item = items[position] as DisplayParameters
            itemView.extraCard = null
        }

        // Only StoreItemView rows get the fixed height and trailing-width rule.
        if (itemView is StoreItemView) {
            itemView.apply {
                binding.title.visibility = View.VISIBLE
                binding.badge.visibility = View.VISIBLE
                val height = AppUtils.dpToPx(84)
                binding.container.minimumHeight = height


                // The last items.size mod 3 rows are wide, or three when it divides evenly. With 7
                // items only position 6 is wide, with 8 positions 6 and 7, and with 9 positions 6
                // to 8.
                if (items.size.mod(3) == 0) {
                    // If fully divisible by 3, all 3 should be set to wide
                    setItemWidth(
                        position == items.size - 1 ||
                                position == items.size - 2 ||
                                position == items.size - 3
                    )
                } else if (items.size.mod(3) == 2) {
                    // If it has a reminder of arr 2, immediate last two listings should be
                    // wide, otherwise false
                    setItemWidth(position == items.size - 1 || position == items.size - 2)
                } else {
                    // If it simply has a reminder of 1, simply stretch the last element
                    setItemWidth(position == items.size - 1)
                }
            }
        }
    }

    /**
     * viewType is a layout id from getItemViewType. compact is read only here, so changing it
     * affects only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val headerItem = when (viewType) {
            R.layout.custom_discover_store_item -> PlaceholderItemView(context)
            R.layout.custom_favorite_store_item -> FavoriteItemView(context)
            R.layout.custom_store_item -> {
                if (compact) {
                    CompactStoreItemView(context)
                } else {
                    DefaultStoreItemView(context)
                }
            }

            R.layout.custom_store_item_view -> StoreItemView(context)
            else -> DefaultStoreItemView(context)
        }

        return DiscoverItemViewHolder(headerItem)
    }

    private inner class DiscoverItemViewHolder(val discoverItemView: BaseStoreItemView) :
        RecyclerView.ViewHolder(discoverItemView)
}
