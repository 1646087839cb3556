/*
 * Lays out the manufacturer list vertically, with rows that fill the width and wrap their height.
 * After each layout pass, while the fragment's needsLoad is set, it clears that flag and calls
 * loadNextPage once at least one row is visible, so each request for data triggers one page load.
 */
package com.app.tgtg.activities.main.fragments.manufacturers

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.ui.ManufacturerFragment

class ManufacturerLayoutManager(
    private val fragment: ManufacturerFragment,
) : LinearLayoutManager(fragment.requireContext()) {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (fragment.needsLoad) {
            val lastPosition = findLastVisibleItemPosition()
            if (lastPosition >= 0) {
                // For example, first visible 0 and last visible 3 gives 4 rows. An empty layout
                // returns -1 and never reaches this line.
                val lastVisible = lastPosition - findFirstVisibleItemPosition() + 1
                if (lastVisible > 0) {
                    fragment.needsLoad = false
                    fragment.loadNextPage()
                }
            }
        }
    }
}
