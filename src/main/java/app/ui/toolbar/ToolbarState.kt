package app.ui.toolbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/** Heights (px) of a collapsing toolbar and how far its content has scrolled. */
class ToolbarState(heightRange: IntRange, scrollOffset: Int = 0) {
    val minHeight: Int = heightRange.first
    val maxHeight: Int = heightRange.last
    val scrollOffset: MutableIntState = mutableIntStateOf(scrollOffset)

    /** How many pixels of scrolling take the toolbar from full to collapsed height. */
    val collapseDistance: Float get() = (maxHeight - minHeight).toFloat()

    /** The toolbar's height for the current scroll offset. */
    val height: Int get() = (maxHeight - scrollOffset.intValue).coerceIn(minHeight, maxHeight)

    companion object {
        val Saver: Saver<ToolbarState, *> = listSaver(
            save = { listOf(it.minHeight, it.maxHeight, it.scrollOffset.intValue) },
            restore = { ToolbarState(it[0]..it[1], it[2]) },
        )
    }
}
