package app.ui.theme

import androidx.compose.ui.unit.dp

/** The spacing steps of the Compose screens, on the 4 dp grid. */
object AppSpacing {
    val xSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val xLarge = 32.dp
}
