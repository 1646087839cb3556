package material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material 3's tooltip measures. */
object TooltipSpecs {
    /** The gap between a plain tooltip and its anchor. */
    val spacing: Dp = 4.dp
}
