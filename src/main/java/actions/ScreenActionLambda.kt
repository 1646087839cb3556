package actions

import app.obnedor.callbacks.PrefUtils
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

/** An action of a screen; [kind] 2: the demographics questions are closed on [arg], the question shown. */
class ScreenActionLambda(private val kind: Int, private val target: Any, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> PrefUtils(target as DemographicsQuestionsFragment, arg as DemographicsScreens, 0).invoke()
            else -> throw IllegalArgumentException("Unknown screen action $kind")
        }
    }
}
