/*
 * Runs one of several host toolbar callbacks, chosen by the action code given at construction:
 * clear the search, update the toolbar, leave search mode, or refresh the visible list page.
 */
package app.browse.main

import app.util.AppUtils
import app.fragment.BrowseListFragment as FragmentBrowseList

class ToolbarActionHandler(
    private val owner: ItemFragmentHost,
    private val action: Int,
){
    // action selects which of the host's toolbar callbacks this handler runs
    operator fun invoke() {
        when (action) {
            0 -> owner.clearSearch()
            1 -> owner.mainActivity.updateToolbar()
            2 -> {
                AppUtils.hideKeyboard(owner.requireActivity())
                owner.binding!!.tertiarySearchView.setClearButtonVisible(false)
                // The search text is reset on the repository's filter without saveFilter, unlike
                // in SearchTextHandler.
                owner.filterViewModel.filtersRepository.filter.searchText = ""
                owner.setFilterVisible(true)
            }
            else -> {
                val adapter = owner.viewPagerAdapter
                val fragment =
                    adapter.getFragment(owner.binding!!.primaryView.currentItem) as? FragmentBrowseList ?: return

                fragment.refreshList()
                // After the list refresh, the sort label is reread from the filter's current sort
                // option.
                owner.binding!!.quinaryView.textOne.text = owner.getString(owner.filterViewModel.filtersRepository.filter.sortOption.nameRes)
            }
        }
    }

}
