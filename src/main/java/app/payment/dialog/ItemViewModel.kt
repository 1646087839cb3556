/*
 * A FrameLayout that limits its height to maxHeight and otherwise measures like its base class.
 * The limit is applied each time the view is measured, so changing it asks for a new layout pass.
 */
package app.payment.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A popup's content frame that grows with its content up to [maxHeight] pixels. */
class ItemViewModel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var maxHeight: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Without requestLayout, a new limit would only take effect at some later, unrelated
            // layout pass.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = View.MeasureSpec.getSize(heightMeasureSpec)
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        // With maxHeight 500, a parent limit of AT_MOST 800 becomes AT_MOST 500, and UNSPECIFIED
        // also becomes AT_MOST 500. EXACTLY 300 stays EXACTLY 300, because the smaller size wins.
        val limited = when {
            maxHeight == Int.MAX_VALUE -> heightMeasureSpec
            mode == View.MeasureSpec.UNSPECIFIED -> View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            else -> View.MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), mode)
        }
        super.onMeasure(widthMeasureSpec, limited)
    }
}
