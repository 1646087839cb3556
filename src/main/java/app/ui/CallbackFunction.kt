/*
 * A one-argument callback whose behaviour is picked by kind, with its two stored values cast per
 * branch. Kind 0 ignores its argument and runs a callback only once a sheet reports it is not
 * visible. Kind 1 is a constraint block that anchors a layout between two references. Any other
 * kind passes an Int argument as a rating to the view model, together with the stored
 * ExploreCategory.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.explore.ExploreCategory as QualityReasonsFlow
import app.explore.RatingViewModel

@OptIn(ExperimentalMaterial3Api::class)
internal class CallbackFunction(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val modalBottomSheetState = primary as SheetState
                if (!modalBottomSheetState.isVisible) {
                    val function0 = secondary as Function0<Unit>
                    function0.invoke()
                }
            }
            1 -> {
                // The argument must be the ConstrainScope here, while kind 0 never reads it.
                val constrainScope = p1 as ConstrainScope
                val constrainedLayoutReference = primary as ConstrainedLayoutReference
                constrainScope.top.linkTo(constrainedLayoutReference.bottom)
                val anchor = (secondary as ConstrainedLayoutReference).top
                constrainScope.bottom.linkTo(anchor)
                // Stretch the height between both anchors
                constrainScope.height = Dimension.fillToConstraints
            }

            else -> {
                // p1 must be an Int in this branch; any other argument type makes the cast throw
                // ClassCastException.
                val userRating = p1 as Int
                ((primary as RatingViewModel).setRating(userRating, (secondary as QualityReasonsFlow)))
            }
        }
    }
}
