package app.rating

import androidx.compose.runtime.MutableState
import app.explore.RatingViewModel

/** The rating screen's second button: [kind] 1 opens the part held back by [state] (the feedback field). */
class RatingStateAction(val viewModel: RatingViewModel, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
