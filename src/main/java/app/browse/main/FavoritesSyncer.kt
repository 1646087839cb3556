/*
 * Sets each browse-list item's favorite flag to match the favorites view model's current ID set,
 * and redraws only the rows whose flag changed.
 */
package app.browse.main

import app.fragment.BrowseListFragment as FragmentBrowseList
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

class FavoritesSyncer(
    private val fragment: ItemFragmentHost,
) {
    operator fun invoke(scope: CoroutineScope) {
        // Nothing to sync until the pager has created its first page
        val adapter = fragment.viewPagerAdapter
        if (adapter.getFragment(0) == null) return

        // The list is page 0 when that page is a browse list; otherwise page 1 is taken to be the
        // list.
        val listFragment = (fragment.viewPagerAdapter.getFragment(if (fragment.viewPagerAdapter.getFragment(0) is FragmentBrowseList) 0 else 1) as FragmentBrowseList)
        val favoritesIds = fragment.favoritesViewModel.favoritesFlow.value
        val items = listFragment.adapter.items
        items?.forEachIndexed { i, item ->
            val basicItem = item.item as BasicItem?
            val isFavorite = favoritesIds.contains(basicItem?.information?.itemId)
            // Rows that already match are skipped, so a list that is in sync causes no redraws.
            if (basicItem?.favorite != isFavorite) {
                basicItem?.favorite = isFavorite
                listFragment.adapter.notifyItemChanged(i)
            }
        }
    }
}
