package lowered

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** ClickableKt's compiled clickable with its defaults mask (bit 2 enabled, bit 3 onClickLabel), which Kotlin source can't name. */
object ClickableKt {
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (defaults and 4 != 0) true else enabled,
        if (defaults and 8 != 0) null else onClickLabel,
        null,
        onClick,
    )
}
