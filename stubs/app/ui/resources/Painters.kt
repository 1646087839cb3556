package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource, lowered. */
object Painters {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = resources.Painters.painterResource(id, composer, changed)
}
