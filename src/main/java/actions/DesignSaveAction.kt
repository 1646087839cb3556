/*
 * Turns the editor's current icon and its two colour states into a DesignOption. It hands that to
 * the save callback and then runs the close callback, in that order.
 */
package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import design.DesignOption

/** Saves the design being edited (icon and both colours) through [onSave], then closes the editor. */
class DesignSaveAction(
    private val onSave: Function1<*, *>,
    private val onClose: Function0<*>,
    private val primaryColorState: MutableState<Any?>,
    private val iconState: MutableIntState,
    private val secondaryColorState: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Both colour states must hold a Color; a null or other value fails the cast here, so
        // neither callback runs.
        val design = DesignOption(iconState.intValue, primaryColorState.value as Color, secondaryColorState.value as Color)
        (onSave as Function1<DesignOption, Any?>).invoke(design)
        onClose.invoke()
    }
}
