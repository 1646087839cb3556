/*
 * Binds a favourite row holding one Item into a profile card. The wrapper's item is cast to Item
 * and, when the binding is a ProfileBindingBase, passed with the shared callback to
 * ItemCardBinder.
 */
package app.favorites

import androidx.databinding.ViewDataBinding
import app.favorites.FavoriteItemWrapper
import app.adapter.ItemBindingViewHolder
import app.databinding.ProfileBindingBase
import com.app.tgtg.model.remote.item.response.Item

class FlashSaleItemViewHolder(
    itemBinding: ProfileBindingBase,
    private val itemChangedCallback: ItemChangedCallback,
) : ItemBindingViewHolder(itemBinding, itemChangedCallback) {
    private val itemBinding: ViewDataBinding = itemBinding

    /**
     * A null wrapper or a null item binds nothing, so the card keeps whatever it showed before.
     */
    override fun bind(favoriteItemWrapper: FavoriteItemWrapper?) {
        (favoriteItemWrapper?.item as Item?)?.let { item ->
            if (itemBinding is ProfileBindingBase) {
                ItemCardBinder(
                    item, itemBinding, itemChangedCallback
                ).bind()
            }
        }
    }

}
