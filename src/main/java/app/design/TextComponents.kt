package app.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.item.AnrScreensKt

/** Text composables in the lowered form (explicit composer, changed and defaults flags). */
object TextComponents {
    /** A section title with optional colours, dismiss action, subtitle and trailing content. */
    @JvmStatic
    fun showTitledSection(
        title: String, titleColor: Long, iconColor: Long, onDismiss: Function0<*>?, modifier: Modifier?, subtitle: String?,
        trailing: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int,
    ) = AnrScreensKt.showTitledSection(title, titleColor, iconColor, onDismiss, modifier, subtitle, trailing, composer, changed, defaults)
}
