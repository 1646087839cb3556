package com.braze.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * The list-touch handlers of Braze's feed fragments, which R8 named u (BrazeFeedFragment) and b
 * (BrazeXamarinFormsFeedFragment): each hands the touch to the fragment's own gesture detector.
 */
object FeedFragmentTouch {
    @JvmStatic
    fun u(fragment: BrazeFeedFragment, view: View, event: MotionEvent): Boolean =
        detect(fragment, BrazeFeedFragment::class.java, event)

    @JvmStatic
    fun b(fragment: BrazeXamarinFormsFeedFragment, view: View, event: MotionEvent): Boolean =
        detect(fragment, BrazeXamarinFormsFeedFragment::class.java, event)

    private fun detect(fragment: Any, type: Class<*>, event: MotionEvent): Boolean {
        val field = type.getDeclaredField("mGestureDetector").apply { isAccessible = true }
        return (field.get(fragment) as? GestureDetector)?.onTouchEvent(event) ?: false
    }
}
