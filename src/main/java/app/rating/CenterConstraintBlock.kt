/*
 * Pins a constrained composable's top edge to its parent's top edge.
 */
package app.rating

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
    }
}
