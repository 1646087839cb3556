/*
 * Adapters from the lowered calling form to AppButton: each takes the composer, a changed flag and
 * a defaults bitmask, and swaps in a fallback for every parameter whose bit is set. primaryButton
 * uses its own bits (8 for loading, 16 for the icon), while textButton and AppButtons.button share
 * loweredButton's bit layout.
 */
package components

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import app.ui.components.callComposable
import theme.ButtonSize
import theme.ButtonVariant

/** Buttons for callers that pass the composer and the changed/default flags themselves. */
object Buttons {
    /**
     * An iconRes of 0 and bit 16 both mean no icon; the painter is loaded only otherwise, and bit
     * 8 forces the loading state off.
     */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, text: String, colors: ButtonColors?, isLoading: Boolean, iconRes: Int,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        val loading = if (defaults and 8 != 0) false else isLoading
        val icon = if (defaults and 16 != 0 || iconRes == 0) null else painterResource(iconRes)
        AppButton(text, { onClick.invoke() }, modifier.orDefault(defaults), ButtonKind.FILLED, colors = colors, isLoading = loading, icon = icon)
    }

    /**
     * Same as AppButtons.button except the button is drawn as ButtonKind.TEXT.
     */
    @JvmStatic
    fun textButton(
        modifier: Modifier?, text: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
        icon: Painter?, iconDescription: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = loweredButton(ButtonKind.TEXT, modifier, text, variant, size, isLoading, icon, iconDescription, onClick, composer, changed, defaults)
}

/**
 * Lowered form of the filled app button, sharing loweredButton's defaults layout.
 */
object AppButtons {
    @JvmStatic
    fun button(
        modifier: Modifier?, text: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
        icon: Painter?, iconDescription: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = loweredButton(ButtonKind.FILLED, modifier, text, variant, size, isLoading, icon, iconDescription, onClick, composer, changed, defaults)
}

/**
 * Bit 1 of defaults, or a null modifier, gives the plain Modifier.
 */
private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 1 != 0 || this == null) Modifier else this

/**
 * Defaults bits: 1 modifier, 4 variant to REGULAR, 8 size to MEDIUM, 16 loading off, 32 icon
 * dropped, 64 description dropped. For example, defaults = 36 (32 + 4) gives a REGULAR button
 * without icon and keeps every other value as passed.
 */
private fun loweredButton(
    kind: ButtonKind, modifier: Modifier?, text: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
    icon: Painter?, iconDescription: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    AppButton(
        text = text,
        onClick = { onClick.invoke() },
        modifier = modifier.orDefault(defaults),
        kind = kind,
        variant = if (defaults and 4 != 0 || variant == null) ButtonVariant.REGULAR else variant,
        size = if (defaults and 8 != 0 || size == null) ButtonSize.MEDIUM else size,
        isLoading = if (defaults and 16 != 0) false else isLoading,
        icon = if (defaults and 32 != 0) null else icon,
        iconDescription = if (defaults and 64 != 0) null else iconDescription,
    )
}
