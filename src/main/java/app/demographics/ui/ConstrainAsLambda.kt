package app.demographics.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks passed to `constrainAs`, picked by [index]:
 * - 0: below [reference] down to the parent bottom, filling the height in between.
 * - 1 and 4: after the end of [reference], sharing its baseline.
 * - others: between the parent top and the top of [reference], filling the parent width.
 */
class ConstrainAsLambda(
    private val reference: ConstrainedLayoutReference,
    private val index: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // The index is fixed at construction, so one instance always applies the same branch and
        // must be re-created to use another reference.
        when (index) {
            0 -> {
                scope.top.linkTo(reference.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                // Height can only stretch here because both top and bottom are linked.
                scope.height = Dimension.fillToConstraints
            }

            1, 4 -> {
                // Leaves a 4 dp gap after the end of the reference.
                scope.start.linkTo(reference.end, 4.dp)
                scope.baseline.linkTo(reference.baseline)
            }

            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(reference.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                // The width fills only because start and end are both linked to the parent.
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
