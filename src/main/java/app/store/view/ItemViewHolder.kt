/*
 * Holds one item row and, when the row is clicked, opens that item's screen using the adapter's
 * activity and store name.
 */
package app.store.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MagicBagItemBinding
import app.di.Navigator
import extensions.resolveItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem

class ItemViewHolder(
    val adapter: StorePreviewItemListAdapter,
    val binding: MagicBagItemBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Stays null until the adapter assigns an item, and while it is null a click does nothing.
     */
    var item: BasicItem? = null

    /** The item this row shows, as the adapter names it. */
    var currentItem: BasicItem?
        get() = item
        set(value) {
            item = value
        }

    override fun onClick(v: View) {
        item?.also {
            val activityClass = it.resolveItemActivity()
            // The activity class comes from the item itself, and the call always passes the
            // literal "MAP" plus the adapter's store name.
            Navigator.openItemView(
                activityClass,
                adapter.activity,
                it.information.itemId,
                null,
                "MAP",
                storeName = adapter.storeName
            )
        }
    }
}
