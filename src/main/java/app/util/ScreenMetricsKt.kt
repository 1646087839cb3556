package app.util

import android.graphics.Rect
import android.util.DisplayMetrics

/** The display's size, under the name its Java and Kotlin callers use. */
object ScreenMetricsKt {
    /** The display's metrics, read once. */
    @JvmField
    val displayMetrics: Lazy<DisplayMetrics> = lazy { app.util.displayMetrics }

    @JvmStatic
    fun getScreenBounds(): Rect = screenBounds()
}
