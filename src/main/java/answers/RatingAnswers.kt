/*
 * Two stateless rating-survey questions: reason chips with a free-text field, and a yes/no pair of
 * buttons. The caller owns all state. Taps and keystrokes are only reported through the callbacks,
 * and the displayed selection and text come back in through the parameters.
 */
package answers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons

/** What went well: toggles among the content and store reasons, and a free-text description. */
@Composable
fun PositiveFeedbackQuestion(
    selected: Set<RatingReasons>,
    description: String,
    onToggle: (RatingReasons) -> Unit,
    onDescriptionChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // There is one chip per RatingReasons entry, in declaration order. A chip shows as
        // selected only when its reason is in the set, so a toggle becomes visible once the caller
        // passes the new set back.
        RatingReasons.entries.forEach { reason ->
            FilterChip(
                selected = reason in selected,
                onClick = { onToggle(reason) },
                label = { Text(stringResource(reason.text)) },
            )
        }
        OutlinedTextField(value = description, onValueChange = onDescriptionChange, modifier = Modifier.fillMaxWidth())
    }
}

/** A question answered yes or no; the current answer, if any, is the highlighted button. */
@Composable
fun YesNoQuestion(title: String, answer: Boolean?, onYesClick: () -> Unit, onNoClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A null answer highlights neither button; true highlights yes and false highlights
            // no.
            AnswerButton(stringResource(R.string.cta_yes), answer == true, onYesClick)
            AnswerButton(stringResource(R.string.cta_no), answer == false, onNoClick)
        }
    }
}

@Composable
private fun AnswerButton(label: String, chosen: Boolean, onClick: () -> Unit) {
    // The chosen button gets filled colours and the other gets outlined colours. Both stay
    // clickable, so the answer can be changed.
    val colors = if (chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
    Button(onClick = onClick, colors = colors) { Text(label) }
}
