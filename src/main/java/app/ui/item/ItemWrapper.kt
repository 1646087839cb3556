package app.ui.item

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment

/**
 * A screen's tap handling for a pointer input; [kind] picks the screen. 5: the demographics thanks
 * screen's link under its button, which opens the profile tab.
 */
class ItemWrapper(private val target: Any, private val kind: Int) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            5 -> scope.detectTapGestures(onTap = {
                val fragment = target as DemographicsThanksFragment
                MainActivityLauncher(fragment.requireActivity()).apply { selectTab(NavigationTab.PROFILE) }.launch()
            })
            else -> throw IllegalArgumentException("Unknown tap handler $kind")
        }
    }
}
