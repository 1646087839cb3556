package app.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** A drawable faded by an animator, with the last alpha fraction it was given. */
class AlphaDrawableHolder(@JvmField val drawable: Drawable) {
    @JvmField
    var alphaValue: Float = 1f

    companion object {
        @JvmField
        val transparentDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
    }
}
