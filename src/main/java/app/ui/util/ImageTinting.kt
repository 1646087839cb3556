package app.ui.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

object ImageTinting {
    /** Tints an image view's image, or the background of any other view. */
    @JvmStatic
    fun setImageTintList(view: View, tint: ColorStateList?) {
        if (view is ImageView) ImageViewCompat.setImageTintList(view, tint) else ViewCompat.setBackgroundTintList(view, tint)
    }
}
