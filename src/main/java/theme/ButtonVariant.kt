package theme

import androidx.compose.ui.graphics.Color

/** Colour scheme of the app's buttons: container and content colour for filled buttons, border/text for outlined ones. */
enum class ButtonVariant(val container: Color, val content: Color) {
    REGULAR(Color(0xFF00615F), Color.White),
    INVERTED(Color.White, Color(0xFF00615F)),
    DANGER(Color(0xFFD93B30), Color.White),
    GREY(Color(0xFFEDEDED), Color(0xFF1D1D1D)),
}
