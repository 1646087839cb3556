/*
 * Constrains an element's start and end edges to its parent's start and end, placing it
 * horizontally between them.
 */
package app.dispatch

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintLinkBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
