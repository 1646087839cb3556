/*
 * Shared Compose helpers. HorizontalRule forwards to ThinDivider with a 1 dp thickness and a fixed
 * default colour, which callers can override.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.divider.ThinDivider

object ContextFacade {
    /** A full-width horizontal line. */
    @Composable
    fun HorizontalRule(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color(0xFFE4E4E4)) =
        ThinDivider(modifier = modifier, thickness = thickness, color = color)
}
