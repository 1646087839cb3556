package app.ui.badges

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import com.app.tgtg.model.remote.badge.BadgeProgress

/**
 * Once the progress bar is laid out, sets [state] to the badge's progress fraction, so the bar
 * animates from zero to it.
 */
class ProgressLayoutCallback(
    private val progress: BadgeProgress,
    private val state: MutableFloatState,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (progress.maxProgress > 0) {
            state.floatValue = (progress.currentProgress.toFloat() / progress.maxProgress).coerceIn(0f, 1f)
        }
    }
}

/** The same callback under the name the badge detail sheet uses. */
typealias ProgressPositionLambda = ProgressLayoutCallback
