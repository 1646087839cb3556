/*
 * Tells DiffUtil how to match discover list entries. Header entries match by equality, items match
 * by item id, and a header never matches an item. Entries that match are then compared through
 * displayedParametersAreEqual.
 */
package app.discover2

import androidx.recyclerview.widget.DiffUtil
import app.parcel.DiscoverHeaderItem
import app.parcel.DisplayParameters
import com.app.tgtg.model.remote.item.response.Item

class DiscoverDiffCallback(
    oldList: ArrayList<DisplayParameters>,
    newList: ArrayList<DisplayParameters>
) : DiffUtil.Callback() {

    /**
     * These are the caller's lists, not copies, so they must stay unchanged while DiffUtil runs.
     */
    val oldItems: List<DisplayParameters> = oldList
    val newItems: List<DisplayParameters> = newList

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Any pair that is neither two headers nor two items counts as different, so DiffUtil
        // treats it as a removal plus an insertion.
        return if (newItem is DiscoverHeaderItem && oldItem is DiscoverHeaderItem) {
            newItem == oldItem
        } else if (newItem is Item && oldItem is Item) {
            newItem.information.itemId == oldItem.information.itemId
        } else {
            false
        }
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame accepted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].displayedParametersAreEqual(newItems[newItemPosition])
    }
}
