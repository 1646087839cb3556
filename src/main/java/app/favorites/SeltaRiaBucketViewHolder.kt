/*
 * Binds a bucket row of favourite SeltaRia items. Both the info area and the browse button open
 * the full favourites list through the adapter's seeAllSeltaRiaFavorites. The nested list gets a
 * SeltaRiaItemsAdapter over the non-null items.
 */
package app.favorites

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.adapter.BindingViewHolder
import app.favorites.FavoriteItemWrapper
import app.databinding.RecyclerCardBinding
import app.seltaria.SeltaRiaItemsAdapter
import extensions.setDebouncedClickListener

class SeltaRiaBucketViewHolder(
    private val adapter: SeltaRiaAdapter,
    val layoutInflater: LayoutInflater,
    itemBinding: RecyclerCardBinding,
    private val itemChangedCallback: ItemChangedCallback,
) : BindingViewHolder(itemBinding, itemChangedCallback) {
    val itemBinding: ViewDataBinding = itemBinding

    companion object {
        const val BUCKET_VIEW_TYPE = 0
    }

    override fun bind(favoriteItemWrapper: FavoriteItemWrapper?) {
        // A null wrapper or an empty list binds nothing, so the listeners and nested adapter from
        // an earlier bind stay in place.
        val items = favoriteItemWrapper?.seltaRiaItems?.takeIf { it.isNotEmpty() }
        items?.let {
            if (itemBinding is RecyclerCardBinding) {
                itemBinding.info.setDebouncedClickListener {
                    adapter.seeAllSeltaRiaFavorites()
                }
                itemBinding.btnBrowseBucket.setDebouncedClickListener {
                    adapter.seeAllSeltaRiaFavorites()
                }

                // A new adapter is created on every bind. Clicks on nested items go to
                // itemChangedCallback.onItemClicked.
                itemBinding.itemList.adapter = SeltaRiaItemsAdapter(
                    it.filterNotNull(), itemChangedCallback::onItemClicked
                )
            }
        }
    }
}
