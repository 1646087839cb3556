/*
 * Runnable that changes the discover screen's search state according to its mode. The one-argument
 * constructor builds the swap variant with isSearchVisible set to true, so the bottom panel is
 * expanded.
 */
package app.discover3

import android.view.View
import androidx.fragment.app.commit
import com.app.tgtg.R

/**
 * Mode 0 shows the search bottom view, mode 1 hides it and any other mode
 * swaps the discover list for the search fragment.
 */
class SearchTransitionRunnable(
    val isSearchVisible: Boolean,
    val fragment: DiscoverFragment,
    val mode: Int,
) : Runnable {
    constructor(fragment: DiscoverFragment) : this(true, fragment, 2)

    override fun run() {
        when (mode) {
            // The visibility changes only when the flag agrees with the mode and a binding exists;
            // otherwise the run does nothing.
            0 -> if (isSearchVisible) {
                fragment.binding?.let { it.searchBottomView.visibility = View.VISIBLE }
            }
            1 -> if (!isSearchVisible) {
                fragment.binding?.let { it.searchBottomView.visibility = View.GONE }
            }
            else -> {
                // Requires a live binding, since the non-null assertion throws when the view is
                // gone.
                val binding = fragment.binding!!
                binding.recyclerView.adapter = null
                fragment.childFragmentManager.commit {
                    replace(binding.searchContainer.id, SearchFragment().apply {
                        // The search fragment gets a FragmentCallback bound to this fragment as
                        // its empty-state callback.
                        emptyStateCallback = FragmentCallback(fragment, 7)
                    }, "FRAGMENT_SEARCH")
                }
                fragment.swapToSearchFragment(true)
                // The binding is read again after the transaction and the swap, and the panel's
                // expanded state follows isSearchVisible.
                fragment.binding!!.bottomPanel.setExpanded(isSearchVisible)
            }
        }
    }
}
