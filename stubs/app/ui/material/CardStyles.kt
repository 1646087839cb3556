package app.ui.material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer

/** CardDefaults, lowered: colours with only the container given, and an elevation with the default mask. */
object CardStyles {
    @JvmStatic
    fun colors(container: Any, composer: Composer, changed: Int): CardColors = U.g2_2.a(container, composer, changed)

    @JvmStatic
    fun elevation(elevationDp: Any, defaults: Int): CardElevation = U.g2_2.b(elevationDp, defaults)
}
