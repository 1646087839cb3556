/*
 * Shows the diet question as a single-choice list of every DietaryPreferences entry, keeping the
 * current pick in remembered state.
 */
package app.demographics.diet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.demographics.ui.DemographicsOption
import app.demographics.ui.DemographicsQuestion
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

/** The diet question: [onAnswer] gets the chosen [DietaryPreferences]; [onClose] leaves the questions. */
@Composable
fun DietaryPreferencesSheet(onAnswer: (Any?) -> Unit, onClose: () -> Unit) {
    // This starts as null and is replaced by each tapped row, so at most one diet is chosen at a
    // time.
    var selected by remember { mutableStateOf<DietaryPreferences?>(null) }
    // While nothing is chosen, the third argument is false and the answer callback does nothing.
    // Once a diet is chosen, the entry itself, not a string, reaches onAnswer.
    DemographicsQuestion(DemographicsScreens.DIETARY_PREFERENCES, onClose, selected != null, { selected?.let(onAnswer) }) {
        DietaryPreferences.entries.forEach { diet ->
            DemographicsOption(stringResource(diet.res), diet == selected) { selected = diet }
        }
    }
}
