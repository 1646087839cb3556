/*
 * Tells DiffUtil how to match SeltaRia items. Items are the same when their itemId matches, and
 * their contents are the same when displayedParametersAreEqual agrees.
 */
package app.discover2

import androidx.recyclerview.widget.DiffUtil
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class SeltaRiaDiffCallback(
    oldList: ArrayList<SeltaRiaItem>,
    newList: ArrayList<SeltaRiaItem>
) : DiffUtil.Callback() {

    /**
     * These reference the caller's lists without copying, which is why
     * DiscoverAdapter.updateBucket diffs before clearing.
     */
    val oldList: List<SeltaRiaItem> = oldList
    val newList: List<SeltaRiaItem> = newList

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    /**
     * For example, an item whose price changed but whose itemId is the same is a change, not a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].information.itemId == oldList[oldItemPosition].information.itemId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition].displayedParametersAreEqual(newList[newItemPosition])
        return oldItem
    }
}
