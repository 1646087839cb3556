package app.demographics.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect body run when the questionnaire shows another page: on every page but the one that
 * asks where the user lives (a text field), the keyboard left open by that page is closed.
 */
class DemographicsPageEffect(
    private val fragment: DemographicsQuestionsFragment,
    private val screen: DemographicsScreens,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (screen == DemographicsScreens.SOCIAL_MEDIA) return
        val view = fragment.view ?: return
        view.clearFocus()
        val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        keyboard?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
