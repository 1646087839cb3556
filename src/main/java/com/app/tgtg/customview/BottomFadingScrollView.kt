package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A scroll view that fades only its bottom edge, hinting that more content follows. */
class BottomFadingScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NestedScrollView(context, attrs, defStyle) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((48 * resources.displayMetrics.density).toInt())
    }

    override fun getTopFadingEdgeStrength(): Float = 0f
}
