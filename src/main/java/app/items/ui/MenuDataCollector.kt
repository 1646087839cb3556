package app.items.ui

import extensions.applyViewPadding
import app.util.applyBottomInset
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes window insets and applies them to the back/share containers,
 * the item-name header and the motion layout.
 */
class MenuDataCollector(
    private val activity: ManufacturerItemDetailsActivity,
) {
    suspend fun collect() {
        // collectLatest drops any pending block when newer insets arrive, so only the latest
        // insets are applied.
        activity.insetsState.collectLatest { insets ->
            activity.binding.apply {
                // The three header views get the same top padding, so they stay aligned below the
                // status bar.
                ibBackContainerMnu.applyViewPadding(insets.top, 0, 13)
                ibShareContainerMnu.applyViewPadding(insets.top, 0, 13)
                itemNameTopTvMnu.applyViewPadding(insets.top, 0, 13)
                // The bottom inset goes to the motion layout only.
                applyBottomInset(insets.bottom, motionLayoutMnu)
            }
        }
    }
}
