package theme

import androidx.compose.ui.unit.dp

/** The spacing steps between and around Compose elements. */
object Spacing {
    val xSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val xLarge = 32.dp
    val extraLarge = 32.dp
}
