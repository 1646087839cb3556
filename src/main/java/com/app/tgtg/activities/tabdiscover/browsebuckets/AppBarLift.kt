package com.app.tgtg.activities.tabdiscover.browsebuckets

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** Lifts [appBarLayout] (its shadow shows) while [list] is scrolled away from its start, and lowers it back there. */
fun addHorizontalOffsetListener(appBarLayout: AppBarLayout, list: RecyclerView) {
    appBarLayout.isLiftOnScroll = false
    list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            appBarLayout.isLifted = recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1)
        }
    })
}
