package com.app.tgtg.activities.main.fragments.discover

import androidx.recyclerview.widget.LinearLayoutManager
import app.discover3.SearchFragment

/**
 * The search results' layout manager. Pages are appended and the loading footer comes and goes
 * while rows animate, so predictive animations are off: they would lay out positions that no
 * longer exist.
 */
class `FragmentSearch$initRecyclerView$1`(fragment: SearchFragment) : LinearLayoutManager(fragment.requireContext()) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
