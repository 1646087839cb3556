/*
 * An adapter over a nullable row list that picks a view type for each row and binds the row to its
 * holder; subclasses create the holders.
 */
package itemlist

import app.favorites.FavoriteItemWrapper
import app.favorites.ItemChangedCallback
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * A list of [FavoriteItemWrapper] rows: flash-sale offers get [itemType], every other item
 * [profileType]. Subclasses create the holders.
 */
abstract class SingletonComponent(
    val callback: ItemChangedCallback,
    rows: ArrayList<Any?>?,
) : RecyclerView.Adapter<BaseItemViewHolder>() {
    val profileType = 1
    val itemType = 2

    /**
     * A null list becomes an empty one, so the item count starts at 0.
     */
    val rows: ArrayList<Any?> = rows ?: ArrayList()

    override fun getItemCount(): Int = rows.size

    /**
     * A row counts as flash-sale only if it is a FavoriteItemWrapper whose data is a SeltaRiaItem.
     * Any other row, including null, gets profileType.
     */
    override fun getItemViewType(position: Int): Int =
        if ((rows[position] as? FavoriteItemWrapper)?.data is SeltaRiaItem) itemType else profileType

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // A row that is not a FavoriteItemWrapper is bound as null.
        holder.bind(rows[position] as? FavoriteItemWrapper)
    }
}
