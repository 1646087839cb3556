/*
 * Reads the survey's checkbox list and free text from the view model as Compose state, so the card
 * recomposes whenever either changes. It draws one labelled checkbox per list entry and writes
 * each edit back to the view model's input holders.
 */
package app.ui.itemcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.LambdaDispatcher
import app.ui.components.callComposable
import com.app.tgtg.R
import lanleren.LanleRenViewModel

/**
 * The survey card: one box per answer, a free text and two buttons. Submitting sends the answers
 * (or the skip) and then runs [onDone]; [onClose] leaves without answering.
 */
object ItemCardHolder {
    /**
     * A Java-callable entry point that passes the composer and changed flags to callComposable,
     * with SurveyCard as the content.
     */
    @JvmStatic
    fun showItemCardContent(viewModel: LanleRenViewModel, onDone: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { SurveyCard(viewModel, onDone, onClose) }

    @Composable
    fun SurveyCard(viewModel: LanleRenViewModel, onDone: () -> Unit, onClose: () -> Unit) {
        // The checkboxes read ratingsState while edits go to selectedRatings, so a tick shows only
        // once ratingsState holds the new list.
        val selected = viewModel.ratingsState.collectAsState().value
        val text = viewModel.feedbackState.collectAsState().value
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.bbm_survey_question))
            // The entry index doubles as the OPTIONS index, so the list may hold at most six
            // entries; entry 2, for example, is labelled with bbm_survey_option_3.
            selected.forEachIndexed { index, checked ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A copy of the list with one entry changed is assigned, so the holder
                    // receives a new, unequal value. Editing the current list in place would leave
                    // the same instance held.
                    Checkbox(checked = checked, onCheckedChange = { on ->
                        viewModel.selectedRatings.value = viewModel.selectedRatings.value.toMutableList().also { it[index] = on }
                    })
                    Text(stringResource(OPTIONS[index]))
                }
            }
            OutlinedTextField(value = text, onValueChange = { viewModel.feedbackInput.value = it }, modifier = Modifier.fillMaxWidth())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.rating_skip_button)) }
                // Each tap builds a new LambdaDispatcher with the view model and onDone and
                // invokes it at once.
                TextButton(onClick = { LambdaDispatcher(19, viewModel, onDone).invoke() }) { Text(stringResource(R.string.rating_submit_button)) }
            }
        }
    }

    /** The survey's answers, in the order their indices are tracked. */
    private val OPTIONS = intArrayOf(
        R.string.bbm_survey_option_1, R.string.bbm_survey_option_2, R.string.bbm_survey_option_3,
        R.string.bbm_survey_option_4, R.string.bbm_survey_option_5, R.string.bbm_survey_option_6,
    )
}
