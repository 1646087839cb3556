package theme

import androidx.compose.ui.graphics.Color

/** A button's colours in its normal, selected and disabled states. */
data class ButtonStateColors(
    val normal: Colors,
    val selected: Colors,
    val disabled: Colors,
) {
    data class Colors(val container: Color, val content: Color, val border: Color)
}
