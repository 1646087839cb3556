package app.obnedor.callbacks

import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserGender

/**
 * An answer on the demographics questions: it is saved and the next question shows at once.
 * [kind] 0 takes a [UserGender], 1 a birth date (yyyy-MM-dd), 2 a [DietaryPreferences].
 */
class ActivityTransitions(
    private val fragment: DemographicsQuestionsFragment,
    private val onNext: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(answer: Any?) {
        val update = when (kind) {
            0 -> UserDemographicsUpdate(gender = answer as UserGender)
            1 -> UserDemographicsUpdate(birthDate = answer as String)
            else -> UserDemographicsUpdate(dietaryPreferences = answer as DietaryPreferences)
        }
        fragment.viewModel.updateDemographics(update)
        onNext()
    }
}
