/*
 * Layout callback that writes a badge's progress fraction into a float state each time coordinates
 * arrive. Every kind computes the same value.
 */
package app.ui.badges

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import com.app.tgtg.model.remote.badge.BadgeProgress

internal class ProgressUpdater(
    private val progress: BadgeProgress,
    private val target: MutableFloatState,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            // Uses Float division: 3 of 4 gives 0.75. A maxProgress of 0 gives Infinity, or NaN
            // when current is also 0.
            0 -> { target.floatValue = progress.currentProgress.toFloat() / progress.maxProgress }
            1 -> { target.floatValue = progress.currentProgress.toFloat() / progress.maxProgress }
            else -> { target.floatValue = progress.currentProgress.toFloat() / progress.maxProgress }
        }
    }
}
