package reset

import androidx.compose.runtime.MutableState
import app.explore.RatingViewModel

/**
 * The rating page's next button (every kind): moves on to the next question and clears the
 * selected reasons and the comment for it.
 */
class StateResetAction(
    val kind: Int,
    val viewModel: RatingViewModel,
    val reasonsState: MutableState<Any?>,
    val commentState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.increaseRatingCount()
        reasonsState.value = emptyList<Any>()
        commentState.value = ""
    }
}
