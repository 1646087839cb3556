package layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty Box, lowered. */
object BoxLayouts {
    @JvmStatic
    fun box(modifier: Modifier?, composer: Composer, changed: Int) = F.t_2.a(modifier ?: Modifier, composer, changed)
}
