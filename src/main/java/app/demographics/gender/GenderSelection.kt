/*
 * Shows the gender question as a single-choice list of every UserGender entry, keeping the current
 * pick in remembered state.
 */
package app.demographics.gender

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.demographics.ui.DemographicsOption
import app.demographics.ui.DemographicsQuestion
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.user.requests.UserGender

/** The gender question: [onAnswer] gets the chosen [UserGender]; [onClose] leaves the questions. */
@Composable
fun GenderSelection(onAnswer: (Any?) -> Unit, onClose: () -> Unit) {
    // This stays null until a row is tapped, so DemographicsQuestion gets false and the answer
    // callback does nothing until then.
    var selected by remember { mutableStateOf<UserGender?>(null) }
    DemographicsQuestion(DemographicsScreens.GENDER, onClose, selected != null, { selected?.let(onAnswer) }) {
        // Each entry shows its res string and is marked when it equals the current choice; tapping
        // it makes it the choice.
        UserGender.entries.forEach { gender ->
            DemographicsOption(stringResource(gender.res), gender == selected) { selected = gender }
        }
    }
}
