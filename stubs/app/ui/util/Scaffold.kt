package app.ui.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.card.AppCard

/** material3 Card, lowered, under the name the sales section calls it by. */
object Scaffold {
    @JvmStatic
    fun Scaffold(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = AppCard.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
}
