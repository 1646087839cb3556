/*
 * Places a popup so it is left-aligned with a tracked layout's window position and ends just above
 * it, ignoring the anchor bounds Compose passes in.
 */
package app.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class MenuPositionProvider(
    val anchorState: LayoutCoordinates
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset =
        if (anchorState.isAttached) {
            // y subtracts the popup height from the anchor's top and adds dpToPx(2), so a 100 px
            // popup over an anchor at y 500 starts near y 400.
            IntOffset(
                anchorState.positionInWindow().x.toInt(),
                anchorState.positionInWindow().y.toInt() - popupContentSize.height + dpToPx(2)
            )
        } else {
            // A detached anchor puts the popup at the window origin.
            IntOffset.Zero
        }
}
