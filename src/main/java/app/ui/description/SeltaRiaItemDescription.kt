/*
 * Shows one full-width, padded text block, or nothing.
 */
package app.ui.description

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The flash sale's description, when it has one. */
@Composable
fun SeltaRiaItemDescription(item: SeltaRiaItem) {
    // The information's description wins. displayDescription is used only when that description is
    // null, not when it is blank.
    val text = item.information.description ?: item.displayDescription
    // A null or blank result draws nothing at all, not an empty padded box.
    if (!text.isNullOrBlank()) {
        Text(text = text, modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
