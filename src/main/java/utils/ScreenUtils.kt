package utils

import android.graphics.Rect

/** The screen's size in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getScreenBounds(): Rect = app.util.getScreenBounds()
}
