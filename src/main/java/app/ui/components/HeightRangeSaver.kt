/*
 * The save half of ScrollHeightState.Saver, storing min height, max height and scroll value under
 * fixed keys.
 */
package app.ui.components

import androidx.compose.runtime.saveable.SaverScope

class HeightRangeSaver : (SaverScope, ScrollHeightState) -> Map<String, Int> {
    override fun invoke(p1: SaverScope, p2: ScrollHeightState) = mapOf(
        "MinHeight" to p2.minHeight,
        "MaxHeight" to p2.maxHeight,
        "ScrollValue" to p2.scrollValue.intValue
    )
}
