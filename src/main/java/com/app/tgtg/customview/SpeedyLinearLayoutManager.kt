package com.app.tgtg.customview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A linear layout manager whose smooth scrolls run faster than the default, for auto-scrolling carousels. */
class SpeedyLinearLayoutManager(context: Context? = null) : LinearLayoutManager(context) {

    /** Sets the orientation, under the name the carousel calls. */
    fun i1(orientation: Int) = setOrientation(orientation)

    /** The first visible item position, under the name the carousel calls. */
    fun O0(): Int = findFirstVisibleItemPosition()

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLIS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLIS_PER_INCH = 50f
    }
}
