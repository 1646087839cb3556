package androidx.compose.ui.graphics

import android.graphics.PorterDuff
import lowered.BlendModes
import lowered.Units

object a_2 {
    @JvmStatic fun y(color: Any): Int = Color(Units.color(color).toULong()).toArgb()

    /** Color(argb) as its packed value. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun h(): Path = Path()

    /** The PorterDuff mode for a blend mode's packed value. */
    @JvmStatic fun B(blendMode: Int): PorterDuff.Mode = BlendModes.toPorterDuffMode(blendMode)
}
