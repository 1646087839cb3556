/*
 * Resolves a square size from the context's current display metrics, using the larger of width and
 * height in pixels. Two resolvers are equal when their contexts are equal.
 */
package app.layout

import android.content.Context

class ScreenSizeResolver(val context: Context) : ValueResolver {
    override suspend fun resolve(): Size {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 × 2400 px display gives a screenSize of 2400.
        val screenSize = maxOf(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
        )
        // The larger screen side is used for both dimensions.
        val dimension = FixedDimension(screenSize)
        return Size(
            width = dimension,
            height = dimension,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
