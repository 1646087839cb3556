package retry

import app.explore.RatingViewModel

/** The rating page's skip button (every kind): moves on to the next question without answering. */
class RetryAction(val viewModel: RatingViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.increaseRatingCount()
    }
}
