package app.format

import kotlin.math.roundToInt

/** Rounding of measured distances (drag offsets, pixels) to whole numbers. */
object DistanceFormatter {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
