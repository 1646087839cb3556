package app.order.ui2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/** Size's packed value (width bits high, height bits low), as the shape builders read it. */
internal val Size.a: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

/** Rect's edges under the names the shape builders use: a left, b top, c right, d bottom. */
internal val Rect.a: Float get() = left
internal val Rect.b: Float get() = top
internal val Rect.c: Float get() = right
internal val Rect.d: Float get() = bottom

/** The rounded outline of [RoundedOutlineShape]: the notched rounded rectangle of [roundedRectanglePath]. */
internal fun appendRoundedRectPath(path: Path, size: Long, cornerRadius: Float, pointerSize: Float, pointerBottomOffset: Float) =
    path.roundedRectanglePath(size, cornerRadius, pointerSize, pointerBottomOffset)
