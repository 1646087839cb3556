/*
 * Wraps a store item view in a RecyclerView holder. It registers itself as the view's click
 * listener and sets a favourite listener on construction. A click does nothing beyond a short
 * toast when there is no network. Otherwise the view goes to the adapter's itemClickListener, but
 * only if the view is one of three known item view types.
 */
package app.discover2

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.lambdas.SwitchAction
import app.store.view2.StoreItemView
import app.util.AppUtils
import com.app.tgtg.R

class DiscoverItemViewHolder(
    val adapter: StoreItemsAdapter,
    val discoverItemView: BaseStoreItemView
) : RecyclerView.ViewHolder(discoverItemView), View.OnClickListener {

    val storeItemView: BaseStoreItemView get() = discoverItemView

    override fun onClick(v: View) {
        val isNetworkConnected = AppUtils.isNetworkConnected(discoverItemView.context)
        if (!isNetworkConnected) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(discoverItemView.context, discoverItemView.context.getString(R.string.no_internet), 0).show()
            return
        }

        val consumer = adapter.itemClickListener
        if (consumer != null) {
            val itemView: View = this.discoverItemView
            // Any other view type is ignored, even when a listener is set.
            if (itemView is DefaultStoreItemView || itemView is StoreItemView || itemView is CompactStoreItemView) {
                consumer.accept(itemView)
            }
        }
    }

    init {
        discoverItemView.setOnClickListener(this)
        // The favourite click is routed through SwitchAction with this holder and code 1.
        discoverItemView.setFavoriteOnClickLister(`SwitchAction`(this, 1))
    }
}
