package drawing

import androidx.compose.ui.unit.Dp

/** Compose's DrawScope with the JVM-level members R8 code calls: toPx of a Dp value, size as its packed value. */
interface DrawScope : androidx.compose.ui.graphics.drawscope.DrawScope {
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    fun size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
