package app.rating

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import kotlinx.coroutines.delay

/** Sets both states one after the other with a pause, then leaves for the next screen. */
fun revealQuestionsAfterDelay(
    isLoadingState: MutableState<Boolean>,
    isSubmittingState: MutableState<Boolean>,
    fragment: RatingQuestionsFragment,
): suspend () -> Unit = {
    isLoadingState.value = true
    delay(600L)
    isSubmittingState.value = true
    delay(600L)
    fragment.finishRating(true)
    fragment.findNavController().navigate(2131363719, null)
}
