package app.ui.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * Adds a rounded rectangle of [size] with a half-circle notch of [salientRadius] cut into both
 * side edges, [salientVerticalInset] pixels from the top: the shape of a tear-off ticket.
 */
fun Path.appendRoundedRectPath(
    size: Size,
    cornerRadius: Float,
    salientRadius: Float,
    salientVerticalInset: Float,
) {
    val w = size.width
    val h = size.height
    val r = cornerRadius.coerceAtMost(minOf(w, h) / 2f)
    val notchY = salientVerticalInset.coerceIn(r + salientRadius, (h - r - salientRadius).coerceAtLeast(r + salientRadius))
    moveTo(r, 0f)
    lineTo(w - r, 0f)
    arcTo(Rect(Offset(w - 2 * r, 0f), Size(2 * r, 2 * r)), 270f, 90f, false)
    lineTo(w, notchY - salientRadius)
    arcTo(Rect(Offset(w - salientRadius, notchY - salientRadius), Size(2 * salientRadius, 2 * salientRadius)), 270f, -180f, false)
    lineTo(w, h - r)
    arcTo(Rect(Offset(w - 2 * r, h - 2 * r), Size(2 * r, 2 * r)), 0f, 90f, false)
    lineTo(r, h)
    arcTo(Rect(Offset(0f, h - 2 * r), Size(2 * r, 2 * r)), 90f, 90f, false)
    lineTo(0f, notchY + salientRadius)
    arcTo(Rect(Offset(-salientRadius, notchY - salientRadius), Size(2 * salientRadius, 2 * salientRadius)), 90f, -180f, false)
    lineTo(0f, r)
    arcTo(Rect(Offset(0f, 0f), Size(2 * r, 2 * r)), 180f, 90f, false)
    close()
}
