package app.obnedor.callbacks

import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

/**
 * Closing the demographics questions on [screen]: the questions left are dropped from the user's
 * settings, so they are not asked again, and the questionnaire closes. [kind] is the question's
 * place in the flow (0 gender, 1 birthday, 2 diet, 3 area).
 */
class PrefUtils(
    private val fragment: DemographicsQuestionsFragment,
    private val screen: DemographicsScreens,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.repository.settings().setDemographicScreens(emptyList())
        fragment.activity?.finish()
    }
}
