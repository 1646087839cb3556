package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Method a takes no role argument, so its click target always has a null role, whereas the public
 * clickable overload with an interaction source and indication also accepts one.
 */
object d_2 {
    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask (bit 2 enabled, 3 label). */
    @JvmStatic fun a(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Any,
        defaults: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled,
            onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
            onClick = { (onClick as Function0<*>).invoke() },
        )

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask. */
    @JvmStatic fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role,
            onClick = { (onClick as Function0<*>).invoke() },
        )
}
