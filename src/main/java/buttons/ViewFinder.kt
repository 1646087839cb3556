/*
 * Offers AppButton in three ways. Button is a plain composable with Kotlin defaults and always
 * FILLED. NextButton and SubmitButton take the composer and the changed and defaults flags
 * directly and run inside callComposable. In those two, each left-out argument is resolved from
 * one bit of defaults. NextButton may be FILLED or OUTLINED, while SubmitButton is always
 * OUTLINED.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import app.ui.components.callComposable
import theme.ButtonSize
import theme.ButtonVariant

/** The app's action buttons, for source-level callers and for callers passing composer and changed/default flags. */
object ViewFinder {
    /**
     * The arguments go to AppButton by position, in the order text, onClick, modifier, kind,
     * variant, size, enabled.
     */
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        label: String,
        variant: ButtonVariant = ButtonVariant.REGULAR,
        size: ButtonSize = ButtonSize.MEDIUM,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = AppButton(label, onClick, modifier, ButtonKind.FILLED, variant, size, enabled)

    /** A filled button; [outlined] draws it with a border instead. */
    @JvmStatic
    fun NextButton(
        modifier: Modifier?, label: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
        icon: Painter?, iconDescription: String?, outlined: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Bit 128 marks outlined as left out, which makes the button FILLED. For example, outlined
        // true with defaults 128 gives FILLED, and with defaults 0 gives OUTLINED.
        val kind = if (defaults and 128 == 0 && outlined) ButtonKind.OUTLINED else ButtonKind.FILLED
        // A set bit replaces its argument with the default: 1 modifier, 4 variant (REGULAR), 8
        // size (MEDIUM), 16 isLoading (false), 32 icon and 64 its description (null). A null
        // modifier, variant or size also falls back. For example, defaults 8 with size LARGE still
        // yields MEDIUM.
        AppButton(
            text = label,
            onClick = onClick,
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            kind = kind,
            variant = if (defaults and 4 != 0 || variant == null) ButtonVariant.REGULAR else variant,
            size = if (defaults and 8 != 0 || size == null) ButtonSize.MEDIUM else size,
            isLoading = defaults and 16 == 0 && isLoading,
            icon = if (defaults and 32 != 0) null else icon,
            iconDescription = if (defaults and 64 != 0) null else iconDescription,
        )
    }

    /** The outlined companion of [NextButton]. */
    @JvmStatic
    fun SubmitButton(
        modifier: Modifier?, label: String, variant: ButtonVariant?, size: ButtonSize?, isLoading: Boolean,
        icon: Painter?, iconDescription: String?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Uses the same bit mapping as NextButton, without an outlined bit.
        AppButton(
            text = label,
            onClick = onClick,
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            kind = ButtonKind.OUTLINED,
            variant = if (defaults and 4 != 0 || variant == null) ButtonVariant.REGULAR else variant,
            size = if (defaults and 8 != 0 || size == null) ButtonSize.MEDIUM else size,
            isLoading = defaults and 16 == 0 && isLoading,
            icon = if (defaults and 32 != 0) null else icon,
            iconDescription = if (defaults and 64 != 0) null else iconDescription,
        )
    }
}
