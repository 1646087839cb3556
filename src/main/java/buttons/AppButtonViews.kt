package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import app.ui.components.callComposable
import theme.ButtonSize
import theme.ButtonVariant

/** The app's bordered button, for callers that pass the composer and changed/default flags themselves. */
object AppButtonViews {
    /** Bits of [defaults] mark the arguments left out: 1 modifier, 4 variant, 8 size, 16 loading, 32 icon, 64 its description. */
    @JvmStatic
    fun appButton(
        modifier: Modifier?, text: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
        icon: Painter?, iconDescription: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        AppButton(
            text = text,
            onClick = { onClick.invoke() },
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            kind = ButtonKind.OUTLINED,
            variant = if (defaults and 4 != 0 || variant == null) ButtonVariant.REGULAR else variant,
            size = if (defaults and 8 != 0 || size == null) ButtonSize.MEDIUM else size,
            isLoading = if (defaults and 16 != 0) false else isLoading,
            icon = if (defaults and 32 != 0) null else icon,
            iconDescription = if (defaults and 64 != 0) null else iconDescription,
        )
    }
}
