package app.format

import android.view.ViewGroup
import app.dimension.Dimension
import app.layout.Pixels
import app.layout.Size
import app.layout.UndefinedDimension
import app.layout.ViewSizeResolver

/** Reads the size a [ViewSizeResolver]'s view will draw at, once it is known. */
object StringFormatter {

    /**
     * The view's size from its layout params, else its measured size, less its padding when the
     * resolver asks for that; null while either side is still unknown. WRAP_CONTENT is undefined.
     */
    @JvmStatic
    fun currentSize(resolver: ViewSizeResolver): Size? {
        val view = resolver.view
        val params = view.layoutParams
        val width = dimension(
            params?.width ?: -1, view.width,
            if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
        ) ?: return null
        val height = dimension(
            params?.height ?: -1, view.height,
            if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0
        ) ?: return null
        return Size(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return UndefinedDimension.UNDEFINED
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return Pixels(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return Pixels(insetViewSize)
        return null
    }
}
