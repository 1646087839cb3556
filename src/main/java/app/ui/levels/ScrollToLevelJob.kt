/*
 * Jumps instantly to item level − 4, clamped at 0; e.g. level 6 brings item 2 to the top.
 */
package app.ui.levels

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToLevelJob(
    private val scrollState: LazyListState,
    private val level: Int,
) {
    suspend fun run() {
        scrollState.scrollToItem(if (level - 4 < 0) 0 else level - 4)
    }
}
