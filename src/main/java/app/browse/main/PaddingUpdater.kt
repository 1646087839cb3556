/*
 * Copies the top inset into the search view's top padding, keeps its other padding, and does
 * nothing when the binding is null.
 */
package app.browse.main

import app.terms.state.InsetsPadding

class PaddingUpdater(
    private val fragment: ItemFragmentHost,
) {
    operator fun invoke(insets: InsetsPadding) {
        fragment.binding?.let { binding ->
            val searchView = binding.tertiarySearchView
            searchView.setPadding(searchView.paddingLeft, insets.top, searchView.paddingRight, searchView.paddingBottom)
        }
    }
}
