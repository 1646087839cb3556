/*
 * Anchors a composable 16dp above its parent's bottom and stretches it between the parent's sides
 * with 24dp insets.
 */
package app.rating

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SpreadConstraintBlock : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(p1.parent.bottom, 16.dp)
        p1.start.linkTo(p1.parent.start, 24.dp)
        p1.end.linkTo(p1.parent.end, 24.dp)
        // The width follows the start and end links rather than the content.
        p1.width = Dimension.fillToConstraints
    }
}
