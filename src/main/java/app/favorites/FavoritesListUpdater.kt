package app.favorites

import Uc.I_2
import app.discover3.ListItemPredicate
import app.list.ListItem
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import kotlin.String as ItemId
import com.app.tgtg.model.remote.item.response.BasicItem

class FavoritesListUpdater(private val fragment: FavoritesFragment) {

    fun update() {
        // The favorites state must hold a List<ItemId>, or this cast throws.
        val favoriteIds = fragment.viewModel.favorites.state.value as List<ItemId>
        val items: List<ListItem<*>> = fragment.favoritesAdapter.items as List<ListItem<*>>? ?: emptyList()
        val itemIds: MutableList<ItemId> = mutableListOf()
        // Collect the ids of the items currently shown in the adapter
        for (item in items) {
            // Data must be a BasicItem or null. Items without an itemId are left out of the
            // comparison.
            val itemId = (item.data as BasicItem?)?.information?.itemId
            if (itemId != null) {
                itemIds.add(itemId)
            }
        }
        // A full reload runs when not refreshing and the adapter is empty, misses a favorite id or
        // shows a flash sale no longer a favorite. Otherwise rows are filtered in place.
        if (!fragment.viewModel.isRefreshing && (items.isEmpty() || (!itemIds.isEmpty() && !itemIds.containsAll(
                favoriteIds
            )) || items.any { row -> row.seltaRiaItems.orEmpty().any { it?.information?.itemId !in favoriteIds } })
        ) {
            fragment.resetAndLoad()
            return
        }
        if (fragment.favoritesAdapter.items
                ?.let { it1 -> I_2.v(it1, ListItemPredicate(1, favoriteIds)) } == true
        ) {
            fragment.favoritesAdapter.notifyDataSetChanged()
            // If filtering emptied the list, the empty state replaces it and the host hears that
            // no favorites are for sale.
            if (fragment.favoritesAdapter.items == null || fragment.favoritesAdapter.items?.size == 0) {
                fragment.showEmptyState()
                if (fragment.requireActivity() is FavoritesForSaleListener) {
                    (fragment.requireActivity() as MainActivity).onFavoritesForSaleChanged(
                        false
                    )
                }
            }
        }
    }
}
