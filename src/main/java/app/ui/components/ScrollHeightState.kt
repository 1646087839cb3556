/*
 * Holds a height range and a scroll value kept in a MutableIntState so Compose sees changes; Saver
 * stores and rebuilds it across state restoration.
 */
package app.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.mapSaver

@Stable
class ScrollHeightState(
    scrollValue: Int,
    heightRange: IntRange
) {
    val minHeight = heightRange.first
    val maxHeight = heightRange.last
    /**
     * For a range of 100..400, this is 300.
     */
    val scrollRange = maxHeight - minHeight
    /**
     * A negative start value is clamped to 0; there is no upper clamp.
     */
    val scrollValue = mutableIntStateOf(if (scrollValue < 0) 0 else scrollValue)

    companion object {
        // Restore casts the three keys written by HeightRangeSaver to Int and reruns the
        // constructor's clamp.
        val Saver = mapSaver(
            save = HeightRangeSaver(),
            restore = {
                ScrollHeightState(
                    it["ScrollValue"] as Int,
                    it["MinHeight"] as Int..it["MaxHeight"] as Int
                )
            }
        )
    }
}
