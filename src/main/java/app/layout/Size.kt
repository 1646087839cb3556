/*
 * Pair of width and height dimensions; ORIGINAL leaves both dimensions undefined.
 */
package app.layout

import app.dimension.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField
        val ORIGINAL = Size(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED)
    }
}
