package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import app.ui.components.callComposable
import app.ui.divider.ThinDivider
import theme.ButtonSize
import theme.ButtonVariant

object Components {
    /** A thin full-width divider, for callers that pass the composer and changed flags themselves. */
    @JvmStatic
    fun Divider(composer: Composer, changed: Int) = callComposable(composer, changed) { ThinDivider() }

    /** The app's button in a [variant] and [size]; [outlined] draws it as an outline instead of filled. */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier?,
        text: String,
        variant: ButtonVariant,
        size: ButtonSize,
        outlined: Boolean,
        icon: Painter?,
        iconDescription: String?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        AppButton(
            text = text,
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            kind = if (outlined) ButtonKind.OUTLINED else ButtonKind.FILLED,
            variant = variant,
            size = size,
            icon = icon,
            iconDescription = iconDescription,
        )
    }
}
