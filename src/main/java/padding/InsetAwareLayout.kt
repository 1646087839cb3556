package padding

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout that pads its content by the window insets it last received, on top of its own padding. */
open class InsetAwareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField var leftInset = 0
    @JvmField var topInset = 0
    @JvmField var rightInset = 0
    @JvmField var bottomInset = 0
    private val basePadding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    fun applyInsetPadding() {
        setPadding(
            basePadding[0] + leftInset,
            basePadding[1] + topInset,
            basePadding[2] + rightInset,
            basePadding[3] + bottomInset
        )
    }
}
