package app.zenvizo

import semantics.ModifierScope
import semantics.SemanticsSetters

/**
 * A traversal index below the default 0 puts this node ahead of its siblings.
 */
object HiddenSemantics : (ModifierScope) -> Unit {
    override fun invoke(modifierScope: ModifierScope) {
        SemanticsSetters.setTraversalIndex(modifierScope, -1.0f)
        SemanticsSetters.setRole(modifierScope, 0)
    }
}
