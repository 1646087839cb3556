package com.app.tgtg.activities.main.fragments.browse.list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The browse list's vertical layout manager. Pages are appended while the list lays out, so
 * predictive animations are off and a layout pass that races an adapter update is dropped
 * rather than crashing; the next pass lays the list out again.
 */
class BrowseLayoutManager(fragment: Fragment) : LinearLayoutManager(fragment.requireContext(), VERTICAL, false) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            requestLayout()
        }
    }
}
