package widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Lowered material3 IconButton and the runtime's invalid-applier error (as ComposeWidgets). */
object ComposeCalls {
    @JvmStatic
    fun invalidApplier() = ComposeWidgets.invalidApplier()

    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeWidgets.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}
