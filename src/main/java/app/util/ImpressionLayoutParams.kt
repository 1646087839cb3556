/*
 * Margin layout parameters with nothing of their own, built from XML attributes or a width and
 * height.
 */
package app.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class ImpressionLayoutParams : ViewGroup.MarginLayoutParams {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(width: Int, height: Int) : super(width, height)
}
