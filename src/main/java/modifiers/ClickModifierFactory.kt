package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The factory of a composed modifier that runs [onClick] on a tap, without ripple; [kind] tells
 * the callers' click targets apart and does not change the behaviour.
 */
class ClickModifierFactory(val kind: Int, private val onClick: () -> Unit) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(kind)
        var source = composer.rememberedValue()
        if (source === Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        composer.endReplaceGroup()
        return modifier.clickable(source as MutableInteractionSource, null) { onClick() }
    }
}
