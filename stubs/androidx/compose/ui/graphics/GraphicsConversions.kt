package androidx.compose.ui.graphics

import lowered.BlendModes
import lowered.Units

/** Renamed name for the graphics conversions on packed values: toArgb (Color) and toPorterDuffMode (BlendMode). */
object GraphicsConversions {
    @JvmStatic fun toArgb(color: Any): Int = Color(Units.color(color).toULong()).toArgb()

    @JvmStatic fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendModes.toPorterDuffMode(blendMode)
}
