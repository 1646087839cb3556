/*
 * Feeds a list of BasicItem into a RecyclerView. Each holder gets a new DefaultStoreItemView, and
 * binding assigns that position's item to the view.
 */
package app.itemview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover2.DefaultStoreItemView
import app.parcel.DisplayParameters
import com.app.tgtg.model.remote.item.response.BasicItem

class ItemAdapter(
        val items: ArrayList<out BasicItem>,
        val onItemClick: ((DisplayParameters) -> Unit)?
) : RecyclerView.Adapter<ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.discoverView.item = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is ignored, so every row uses the same view class.
        return ItemViewHolder(this, DefaultStoreItemView(parent.context))
    }

}
