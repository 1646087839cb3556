/*
 * Handles search input: a one-shot UI event triggers a refresh, and changed text is written to the
 * filter, saved and refreshed.
 */
package app.browse.main

import app.events.UiEvent

class SearchTextHandler(
    private val owner: ItemFragmentHost,
) {
    operator fun invoke(event: UiEvent<*>?) {
        event?.getPayloadOnce()?.let {
            owner.refreshResults()
        }
    }

    operator fun invoke(value: String) {
        val searchView = owner.binding!!.tertiarySearchView.searchBox.text.toString()
        val searchFilter = owner.searchFilter

        // The check compares the box text, but the value that gets stored is the value argument.
        if (searchView != searchFilter.searchText) {
            searchFilter.searchText = value
            owner.filterViewModel.filtersRepository.saveFilter(searchFilter)
            owner.refreshResults()
        }

        // This path only hides the clear button when the box is empty; it never shows it.
        if (searchView.isEmpty()) {
            owner.binding!!.tertiarySearchView.setClearButtonVisible(false)
        }

    }
}
