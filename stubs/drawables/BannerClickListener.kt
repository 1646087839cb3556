// androidx.core.graphics.drawable.DrawableCompat's colour filter getter, under a renamed package.
package drawables

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object BannerClickListener {
    @JvmStatic
    fun getColorFilter(drawable: Drawable): ColorFilter? = DrawableCompat.getColorFilter(drawable)
}
