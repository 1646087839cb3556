/*
 * Draws one of two end badges for a lazy list. Index 0 shows level 1 with start padding, and any
 * other index shows level 10 with end padding.
 */
package app.ui.levels

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

internal class LevelItemContent(
    private val level: ActivityComponent,
    private val levelCount: Int,
    private val index: Int,
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // Decoration appears once levelCount reaches the badge's level. For example, levelCount 5
        // decorates the level-1 badge but not the level-10 badge.
        when (index) {
            0 ->
                drawLevelBadge(
                    modifier = Modifier.padding(start = dimensionResource(2131166120)),
                    type = level,
                    level = 1,
                    showDecoration = levelCount >= 1,
                )
            else ->
                drawLevelBadge(
                    modifier = Modifier.padding(end = dimensionResource(2131166120)),
                    type = level,
                    level = 10,
                    showDecoration = levelCount >= 10,
                )
        }
    }
}
