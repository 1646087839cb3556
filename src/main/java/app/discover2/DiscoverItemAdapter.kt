/*
 * Adapter that shows each StoreInformation in items as a StoreCardView inside a
 * DiscoverItemViewHolder2. A card tap reaches itemClickListener through the holder, and setting
 * onClickListener fills that Consumer from a Kotlin lambda.
 */
package app.discover2

import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation

class DiscoverItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var title: String? = null
    var subtitle: String? = null
    val items = ArrayList<StoreInformation>()

    var itemClickListener: Consumer<StoreInformation>? = null

    /** The row's display and filler types, as the row's bucket gives them. */
    var displayType: String? = null
    var fillerType: String? = null

    /** Told of a tapped store card; sets [itemClickListener]. */
    var onClickListener: ((StoreInformation) -> Unit)? = null
        set(value) {
            field = value
            // Null clears itemClickListener too; setting itemClickListener directly does not
            // change onClickListener.
            itemClickListener = value?.let { listener -> Consumer<StoreInformation> { listener(it) } }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // One fixed view type, so every holder can be recycled for any position.
        return R.layout.custom_store_card_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds this holder type.
        holder as DiscoverItemViewHolder2
        holder.discoverItemView.item = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        val headerItem = StoreCardView(context)
        // The holder keeps the adapter and reads itemClickListener at tap time, so later listener
        // changes apply to cards already bound.
        return DiscoverItemViewHolder2(this, headerItem)
    }
}
