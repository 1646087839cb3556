package app.ui.components2

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A bottom sheet that can be dragged between expanded and hidden. [onFullyExpanded] hears whether it
 * rests fully open, [onDismiss] runs when a drag takes it out of view and [onHideCompleted] once
 * hiding has finished.
 */
class DismissibleState(
    initialValue: SheetValue = SheetValue.Hidden,
    @JvmField val onFullyExpanded: (Boolean) -> Unit = {},
    @JvmField val onDismiss: () -> Unit = {},
    @JvmField val onHideCompleted: () -> Unit = {},
) {
    @JvmField
    val dragState = SheetDragState(initialValue)

    /** The value the sheet rests at. */
    val currentState: SheetValue get() = dragState.anchored.currentValue

    /** Hidden sits at the container's bottom edge, expanded one sheet height above it. */
    fun updateAnchors(sheetHeight: Int, containerHeight: Int) {
        val expandedAt = (containerHeight - sheetHeight).coerceAtLeast(0).toFloat()
        dragState.anchored.updateAnchors(
            DraggableAnchors {
                SheetValue.Hidden at containerHeight.toFloat()
                SheetValue.Expanded at expandedAt
            },
        )
    }
}

/** The drag of a [DismissibleState]: the value it heads for and its current offset in pixels. */
class SheetDragState(initialValue: SheetValue) {
    val anchored = AnchoredDraggableState(
        initialValue,
        { distance: Float -> distance * 0.5f },
        { 125f },
        tween(),
        exponentialDecay(),
    )

    @JvmField
    val valueState: State<SheetValue> = derivedStateOf { anchored.targetValue }

    /** The sheet's top offset, NaN until the anchors are known. */
    fun currentOffset(): Float = anchored.offset
}
