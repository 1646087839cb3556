package sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** Where a draggable map sheet rests: how far, in pixels, it has been pulled up from its peek position. */
class MapSheetState(initialOffset: Float = 0f) {
    var offset by mutableFloatStateOf(initialOffset)

    /** Pulled up past half of [maxOffset]. */
    fun isExpanded(maxOffset: Float): Boolean = offset > maxOffset / 2
}
