/*
 * Sets traversalIndex to -1, so the node is visited before siblings left at the default 0, and
 * gives it the Button role.
 */
package app.zenvizo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

object HiddenSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(modifierScope: SemanticsPropertyReceiver) {
        modifierScope.traversalIndex = -1.0f
        modifierScope.role = Role.Button
    }
}
