package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object CheckoutStyles {
    /** White caption text on the checkout's error banner. */
    @JvmField val bannerStyle: TextStyle = AppTypography.captionEmphasized.copy(color = Color.White)
}
