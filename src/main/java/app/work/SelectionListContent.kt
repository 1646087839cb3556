package app.work

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** One choice per entry of [items], named by [labelOf]; the one named [selected] is marked and a tap gives the entry to [onSelect]. */
@Composable
internal fun SelectionListContent(items: List<*>, selected: String?, onSelect: (Any?) -> Unit, labelOf: (Any?) -> Any?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in items) {
            val label = labelOf(item)?.toString().orEmpty()
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = label == selected, onClick = { onSelect(item) })
                Text(text = label, color = AppColors.textPrimary, style = AppTypography.bodySmall)
            }
        }
    }
}
