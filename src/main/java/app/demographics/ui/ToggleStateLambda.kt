@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.demographics.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda

/**
 * Called when the constraint helpers change: flips [state] to request a new measure
 * and marks the inline constraint set as dirty.
 */
internal class ToggleStateLambda(val state: MutableState<in Boolean>, val holder: ConstraintSetForInlineDsl, val kind: Int) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Flipping rather than setting true makes every call a real change that readers of the
        // state observe.
        state.value = state.value == false
        holder.knownDirty = true
    }
}
