/*
 * Draws the header of a question: a row with an optional back button, a spacer that pushes a close
 * button to the far end, then the title and the details text under it. GenericButton takes the
 * composer and changed flags from its caller. It hands them to callComposable together with a
 * lambda that draws the private QuestionHeader.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R

/**
 * The header of the demographics questions, in the lowered form its layout calls: a back action
 * (shown from the second question on, [showBack]), a close action, the question [title] and its
 * [details].
 */
fun GenericButton(
    modifier: Modifier,
    showBack: Boolean,
    title: String,
    details: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) { QuestionHeader(modifier, showBack, title, details, onBack, onClose) }

@Composable
private fun QuestionHeader(modifier: Modifier, showBack: Boolean, title: String, details: String, onBack: () -> Unit, onClose: () -> Unit) {
    // The caller's modifier gets a 16 dp padding on every side before the column lays out the
    // button row and the two texts.
    Column(modifier = modifier.padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // With showBack false, the back button is left out but the spacer stays, so the close
            // button still sits at the right.
            if (showBack) TextButton(onClick = onBack) { Text(stringResource(R.string.demographics_back)) }
            // weight(1f) takes all the row's leftover width, which keeps the close button at the
            // row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(stringResource(R.string.demographics_close)) }
        }
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
        // The details text gets an 8 dp gap above it, under the title.
        Text(text = details, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
    }
}
