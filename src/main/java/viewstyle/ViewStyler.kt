package viewstyle

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat

/** View styling that works on every API level. */
object ViewStyler {
    @JvmStatic
    fun setBackgroundTint(view: View, tint: ColorStateList?) = ViewCompat.setBackgroundTintList(view, tint)

    @JvmStatic
    fun setElevation(view: View, elevation: Float) = ViewCompat.setElevation(view, elevation)
}
