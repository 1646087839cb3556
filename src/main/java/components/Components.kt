package components

import androidx.compose.runtime.Composer
import app.ui.components.callComposable
import app.ui.divider.ThinDivider

object Components {
    /** A thin full-width divider, for callers that pass the composer and changed flags themselves. */
    @JvmStatic
    fun Divider(composer: Composer, changed: Int) = callComposable(composer, changed) { ThinDivider() }
}
