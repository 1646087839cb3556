/*
 * Shows a title and one filter chip per reason, each labeled by the reason's string resource. A
 * chip is marked selected when it equals selected. A tap only reports the reason through onSelect,
 * so the caller holds the choice.
 */
package reasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.local.RatingReasons

/** What went wrong: one reason out of [reasons], the chosen one highlighted. */
@Composable
fun ReasonsQuestion(title: String, reasons: List<RatingReasons>, selected: RatingReasons?, onSelect: (RatingReasons) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title)
        // Chips follow the order of reasons; a null selected highlights none, and an empty list
        // shows only the title.
        reasons.forEach { reason ->
            FilterChip(selected = reason == selected, onClick = { onSelect(reason) }, label = { Text(stringResource(reason.text)) })
        }
    }
}
