package app.drawable

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Drawable helpers of the image targets. */
object ViewFinder {
    /** The loaded [drawable] as an ARGB bitmap, at its own size. */
    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap = requireNotNull(drawable) { "No image loaded" }.toBitmap(config = Bitmap.Config.ARGB_8888)
}
