package app.rating

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment

/** Bar of the share of questions reached: it follows the pager's page and animates between values. */
@Composable
fun QuestionProgress(progressState: MutableState<Float>, pagerState: PagerState, questionCount: Int) {
    LaunchedEffect(pagerState.currentPage, questionCount) {
        progressState.value = if (questionCount <= 0) 0f else (pagerState.currentPage + 1f) / questionCount
    }
    val shown = animateFloatAsState(progressState.value, label = "questionProgress")
    LinearProgressIndicator(progress = { shown.value }, modifier = Modifier.fillMaxWidth())
}

/**
 * One page of the pager: the fragment's question at [page]. The focus requester sits on the page itself, so
 * it is attached whichever question shows (the screen frees its focus on every page change).
 */
@Composable
fun QuestionPage(fragment: RatingQuestionsFragment, page: Int, focusHandle: FocusRequester, onNext: () -> Unit) {
    androidx.compose.foundation.layout.Box(Modifier.focusRequester(focusHandle)) {
        fragment.QuestionPage(page, Modifier.fillMaxWidth(), onNext)
    }
}
