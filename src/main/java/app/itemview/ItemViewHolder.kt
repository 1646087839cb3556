/*
 * Wraps a DefaultStoreItemView as a RecyclerView holder. It listens for taps on the whole view and
 * on its favorite control, and opens the item screen for the bound item.
 */
package app.itemview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.ActionRunner
import app.di.Navigator
import app.discover2.DefaultStoreItemView
import app.discover2.setFavoriteOnClickLister
import app.item.viewmodel.ScreenName
import com.app.tgtg.model.remote.item.response.Item

class ItemViewHolder(val adapter: ItemAdapter, val discoverView: DefaultStoreItemView) : RecyclerView.ViewHolder(discoverView), View.OnClickListener {
    val storeItemView: DefaultStoreItemView get() = discoverView

    init {
        discoverView.setOnClickListener(this)
        discoverView.setFavoriteOnClickLister(ActionRunner(this, 9))
    }

    /**
     * Requires the view's context to be an Activity and the bound item to be a non-null Item, or a
     * cast throws. The store id and store name are passed as null.
     */
    override fun onClick(v: View) {
        Navigator.openItemViewFromDiscovery(
            activity = itemView.context as Activity,
            itemId = (discoverView.item as Item).information.itemId,
            storeId = null,
            storeName = null,
            screenName = ScreenName.SOLD_OUT.value
        )
    }
}
