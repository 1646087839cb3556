/*
 * Turns a scrim into a tap target: invoke remembers one interaction source in its own replace
 * group, then returns the modifier with a click that sets visibleState to false and shows no
 * ripple.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** A composed-modifier factory for a scrim: tapping it hides what [visibleState] shows. */
class DismissGesture(private val visibleState: MutableState<Any?>, @JvmField val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(1207236651)
        var interactions = composer.rememberedValue()
        // Empty means nothing is remembered yet, so the source is made once and reused on later
        // recompositions.
        if (interactions === Composer.Empty) {
            interactions = MutableInteractionSource()
            composer.updateRememberedValue(interactions)
        }
        composer.endReplaceGroup()
        return modifier.clickable(interactions as MutableInteractionSource, indication = null) { visibleState.value = false }
    }
}
