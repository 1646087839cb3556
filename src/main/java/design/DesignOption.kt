package design

import androidx.compose.ui.graphics.Color

/** A card design: an icon and its two colours (a colour swatch has no icon, 0). */
data class DesignOption(val iconRes: Int, val primaryColor: Color, val secondaryColor: Color) {
    companion object {
        /** From packed colour values, as the design states hold them. */
        operator fun invoke(iconRes: Int, primaryColor: Long, secondaryColor: Long) =
            DesignOption(iconRes, Color(primaryColor.toULong()), Color(secondaryColor.toULong()))
    }
}
