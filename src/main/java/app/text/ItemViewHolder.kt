/*
 * Shows a profile row by passing its Item data and binding to ItemCardBinder.
 */
package app.text

import app.databinding.ProfileBindingBase
import app.favorites.ItemCardBinder
import app.favorites.ItemChangedCallback
import com.app.tgtg.model.remote.item.response.Item
import S1.h_2 as BindingInflater
import itemlist.Callbackable
import app.favorites.FavoriteItemWrapper

public class ItemViewHolder(
    itemBinding: ProfileBindingBase,
    changedCallback: ItemChangedCallback
) : Callbackable(itemBinding, changedCallback) {
    public val binding: BindingInflater = itemBinding

    public val changedCallback: ItemChangedCallback = changedCallback

    public override fun bind(item: FavoriteItemWrapper?) {
        // A null item or null data returns without binding, while data of another type throws
        // ClassCastException.
        val itemData = item?.data as Item? ?: return
        // binding always comes from a ProfileBindingBase in the constructor, so this cast matches
        // that type.
        val profileBinding = binding as? ProfileBindingBase ?: return
        ItemCardBinder(itemData, profileBinding, changedCallback).bind()
    }
}
