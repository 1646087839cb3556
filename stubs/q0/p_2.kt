package q0

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import lowered.BlendModes
import lowered.Units

/** ColorFilter's companion: a.a(color, blendMode) builds the platform tint filter. */
object p_2 {
    @JvmField val a = Tint

    object Tint {
        fun a(color: Any, blendMode: Int): android.graphics.ColorFilter {
            val argb = androidx.compose.ui.graphics.Color(Units.color(color).toULong()).toArgb()
            return if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilter(argb, BlendModes.toAndroidBlendMode(blendMode))
            else PorterDuffColorFilter(argb, BlendModes.toPorterDuffMode(blendMode))
        }
    }
}
