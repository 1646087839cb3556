package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource, lowered (as Painters). */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = Painters.painterResource(id, composer, changed)
}
