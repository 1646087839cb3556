/*
 * Scrolls a Compose pager to each page index emitted by the fragment view model's rating flow.
 */
package app.rating

import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment

class RatingQuestionsCollector(
    private val fragment: RatingQuestionsFragment,
    private val answerSink: PagerState
) {
    suspend fun collect() {
        // Each scroll finishes before the next index is collected.
        fragment.viewModel.ratingFlowHolder.flow.collect { answerSink.scrollToPage(it) }
    }
}
