package theme

import androidx.compose.ui.unit.Dp

/** A button's size and its horizontal padding, wider on a side without an icon. */
data class ButtonDimensions(
    val width: Dp,
    val height: Dp,
    val padding: Dp,
    val paddingWithIcon: Dp,
)
