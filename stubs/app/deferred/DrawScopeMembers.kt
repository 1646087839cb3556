// The DrawScope members app.deferred calls under the names the shrunk code gives them.
package app.deferred

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** The drawing area's size, packed as Size packs it (width bits high, height bits low). */
internal fun DrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** size(), for the canvas the scope draws on. */
internal fun DrawScope.canvasSize(): Long = size()

/** Dp.toPx in this scope's density. */
internal fun DrawScope.toPx(dp: Dp): Float = dp.toPx()

/** A length in dp as pixels in this scope's density. */
internal fun DrawScope.dpToPx(dp: Float): Float = dp * density
