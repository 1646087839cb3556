/*
 * Binds a store card in a RecyclerView list from a StoreInformation: cover and logo images, name,
 * branch, distance and a content description. The adapter base class takes the layout, the view
 * type id and a StoreViewHolder from this item, then calls bindView. A null store binds nothing.
 */
package app.discover.browsebuckets

import listadapter.AbstractItemAdapterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation
import extensions.formatDistance
import app.util.AppUtils

class StoreInformationItem(
    val store: StoreInformation?,
) :
    AbstractItemAdapterItem() {
    override fun getLayoutRes() = R.layout.item_store_list_with_aspect_coverimage

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as StoreViewHolder

        super.bindView(holder, payloads)

        store?.apply {
            val coverUrl = coverImage.currentUrl
            AppUtils.clearImage(holder.storeCover)
            AppUtils.loadRestImage(coverUrl, holder.storeCover)
            val logoUrl = logoPicture.currentUrl
            AppUtils.clearImage(holder.storeLogo)
            AppUtils.loadCircleImage(logoUrl, holder.storeLogo, R.drawable.ic_pin_default)

            // Name and branch are hidden when null or empty and made visible otherwise, which also
            // restores a recycled row that had hidden them.
            if (AppUtils.isNullOrEmpty(storeName)) {
                holder.storeName.visibility = View.GONE
            } else {
                holder.storeName.text = storeName
                holder.storeName.visibility = View.VISIBLE
            }

            if (AppUtils.isNullOrEmpty(branch)) {
                holder.branch.visibility = View.GONE
            } else {
                holder.branch.text = branch
                holder.branch.visibility = View.VISIBLE
            }
            holder.distance.text = distance.formatDistance()
            // The content description joins the name, the branch and the formatted distance, each
            // followed by "... ".
            holder.view.contentDescription = "${this.storeName}... ${this.branch}... ${this.distance.formatDistance()}... "
        }
    }

    override fun getViewHolder(v: View) = StoreViewHolder(v)

    override val type: Int = R.id.storeItem
}
