/*
 * Two stateless item-screen buttons, each forwarding its tap to the caller's onClick.
 */
package app.ui.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The item screen's reserve button; disabled while the item can't be bought. */
@Composable
fun ReserveButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // The 16dp padding is chained after the caller's modifier, so it applies inside any size the
    // caller sets there. When enabled is false, taps are ignored.
    Button(onClick = onClick, enabled = enabled, modifier = modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.item_view_reserve))
    }
}

/** Opens the item's allergen information. */
@Composable
fun AllergyInfoButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(text = stringResource(R.string.allergens))
    }
}
