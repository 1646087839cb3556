package app.callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.demographics.ui.ShowDelayedSnackbarCoroutine
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The questionnaire's next button (every kind): the next question, or after the last one the
 * progress, the confirmation and the way on (see [ShowDelayedSnackbarCoroutine]).
 */
class PagerNextAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val showProgress: MutableState<Any?>,
    val showSnackbar: MutableState<Any?>,
    val fragment: DemographicsQuestionsFragment,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            ShowDelayedSnackbarCoroutine(pagerState, showProgress as MutableState<Boolean>, showSnackbar as MutableState<Boolean>, fragment)
                .invoke(this)
        }
    }
}
