/*
 * Lays out the favorites list vertically, with rows that fill the width and wrap their height.
 * After each layout pass, while the fragment's isLoading is set, it clears that flag and calls
 * trackImpressions once at least one row is visible, so impressions are tracked once per loading
 * phase.
 */
package com.app.tgtg.activities.main.fragments.favorites

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoritesFragment

class FavoritesLayoutManager(
    private val fragment: FavoritesFragment,
) : LinearLayoutManager(fragment.requireContext()) {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (fragment.isLoading) {
            val lastPosition = findLastVisibleItemPosition()
            if (lastPosition >= 0) {
                // For example, first visible 2 and last visible 5 gives 4 rows. When nothing is
                // laid out, the last position is -1 and the check above stops early.
                val lastVisibleItems = lastPosition - findFirstVisibleItemPosition() + 1
                if (lastVisibleItems > 0) {
                    fragment.isLoading = false
                    fragment.trackImpressions()
                }
            }
        }
    }
}
