package app.demographics.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Goes to the next question; after the last one sets [loading] and then [snackShown],
 * 600 ms apart, and navigates on from the fragment.
 */
class ShowDelayedSnackbarCoroutine(private val pager: PagerState, val loading: MutableState<Boolean>,
                                   val snackShown: MutableState<Boolean>, val fragmentRef : DemographicsQuestionsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On the last page canScrollForward is false, so only then does the finishing branch run.
        if (pager.canScrollForward) {
            pager.animateScrollToPage(pager.currentPage + 1)
        } else {
            loading.value = true
            // Loading shows at 0 ms, the snackbar at 600 ms, and navigation follows at 1200 ms.
            delay(600L)
            snackShown.value = true
            delay(600L)
            // If the scope is cancelled during either delay, delay throws and this navigation
            // never runs.
            fragmentRef.findNavController().navigate(2131363719, null)
        }
    }
}
