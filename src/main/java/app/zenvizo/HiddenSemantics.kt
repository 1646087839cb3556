package app.zenvizo

import semantics.ModifierScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

/**
 * A traversal index below the default 0 puts this node ahead of its siblings.
 */
object HiddenSemantics : (ModifierScope) -> Unit {
    override fun invoke(modifierScope: ModifierScope) {
        modifierScope.traversalIndex = -1.0f
        modifierScope.role = Role.Button
    }
}
