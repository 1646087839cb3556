/*
 * Lays out one demographics question as a column. A close action sits at the top right, followed
 * by the question and its details taken from the screen's string resources. Next come the caller's
 * answer content in the flexible middle and a full-width Next button at the bottom.
 * DemographicsOption is a one-choice row meant to be placed inside that content.
 */
package app.demographics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.DemographicsScreens

/**
 * One question of the demographics flow: a close action, the question and its explanation, the
 * answer [content], and a Next button that is enabled once [canContinue].
 */
@Composable
fun DemographicsQuestion(
    screen: DemographicsScreens,
    onClose: () -> Unit,
    canContinue: Boolean,
    onContinue: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A 16dp padding is applied after fillMaxSize, so every part of the column keeps that distance
    // from the screen edges.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weighted spacer takes all free width, which pushes the close button to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(stringResource(R.string.demographics_close)) }
        }
        // screen.question and screen.details are string resource ids, resolved for the current
        // locale on each composition.
        Text(text = stringResource(screen.question), style = MaterialTheme.typography.headlineSmall)
        Text(
            text = stringResource(screen.details),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        )
        // weight(1f) gives the answer area all height left over, so the Next button stays at the
        // bottom however short the answers are.
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), content = content)
        Spacer(modifier = Modifier.height(16.dp))
        // While canContinue is false the button is shown disabled and onContinue is not called.
        Button(onClick = onContinue, enabled = canContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.demographics_next))
        }
    }
}

/** A row of a one-choice answer list. */
@Composable
fun DemographicsOption(label: String, selected: Boolean, onSelect: () -> Unit) {
    // selectable makes the whole row a click target with selected-state semantics, so tapping the
    // label selects the option just like the radio button does.
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button calls the same onSelect, so both targets lead to one selection path.
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = label, modifier = Modifier.padding(start = 8.dp))
    }
}
