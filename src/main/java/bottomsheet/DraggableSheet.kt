package bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import app.ui.components.callComposable
import sheets.MapSheetState
import kotlin.math.roundToInt

/** The map's bottom sheet: starts [topOffset] pixels down and is dragged up and down by the user. */
object DraggableSheet {
    /**
     * [content] is the sheet's composable body (a lowered one-parameter composable); [onStateChange] gets whether the sheet is expanded
     * each time a drag ends. [header] is not drawn (always null from the callers).
     */
    @JvmStatic
    fun render(
        topOffset: Float,
        sheetState: MapSheetState,
        content: Any,
        modifier: Modifier,
        header: Any?,
        color: Color,
        onStateChange: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        BoxWithConstraints(modifier) {
            val maxOffset = topOffset.coerceAtLeast(0f)
            val dragState = rememberDraggableState { delta ->
                sheetState.offset = (sheetState.offset - delta).coerceIn(0f, maxOffset)
            }
            Box(
                Modifier
                    .offset { IntOffset(0, (maxOffset - sheetState.offset).roundToInt()) }
                    .background(color)
                    .draggable(dragState, Orientation.Vertical, onDragStopped = { onStateChange(sheetState.isExpanded(maxOffset)) }),
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
