/*
 * Draws the badge for list position i as level i + 2, decorated once levelCount reaches that
 * level.
 */
package app.ui.levels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LevelListItems(
    private val level: ActivityComponent,
    private val levelCount: Int,
) {
    @Composable
    fun drawItem(
        scope: LazyItemScope,
        i: Int,
    ) {
        // For example, i = 0 gives level 2 and i = 7 gives level 9.
        val lv = i + 2
        drawLevelBadge(type = level, level = lv, showDecoration = levelCount >= lv)
        listOf(Unit)
    }
}
