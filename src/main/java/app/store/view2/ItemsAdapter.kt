/*
 * Feeds a fixed list of items into StoreItemView rows and carries the store id and name that each
 * row's holder passes on when the row is tapped.
 */
package app.store.view2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.item.ItemParcel

class ItemsAdapter(
  val items: List<ItemParcel?>,
  val storeId: String?,
  val storeName: String?) : RecyclerView.Adapter<DiscoverItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {
      holder.discoverItemView.apply {
        item = items[position]
        // For example, with 4 items positions 2 and 3 get true; with 5 items only position 4 does.
        if (items.size % 2 == 0) {
          setItemWidth(position == items.size - 1 || position == items.size - 2)
        } else {
          setItemWidth(position == items.size - 1)
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverItemViewHolder {
      return DiscoverItemViewHolder(this, StoreItemView(parent.context))
    }
  }
