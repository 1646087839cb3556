package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppColors
import theme.AppTypography

/** A saved payment method: its name and card; with [onSelect], tapping the row picks it. */
@Composable
internal fun PaymentMethodRow(method: PaymentMethods, onSelect: ((PaymentMethods) -> Unit)?) {
    val modifier = if (onSelect != null) Modifier.clickable { onSelect(method) } else Modifier
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(method.displayName ?: method.paymentType?.name.orEmpty(), style = AppTypography.bodyEmphasized)
        method.cardIdentifier?.let { Text(it, color = AppColors.TextSecondary) }
    }
}

/** [content] between a minus and a plus button, which hand -1 and +1 to [onChange]. */
@Composable
internal fun ValuePickerRow(content: (Composer, Int) -> Unit, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onChange(-1) }) { Text("−", style = AppTypography.bodyEmphasized) }
        content(currentComposer, 0)
        TextButton(onClick = { onChange(1) }) { Text("+", style = AppTypography.bodyEmphasized) }
    }
}

/** An item to pick: its name and how many are left; tapping it hands it to [onSelect]. */
@Composable
internal fun ItemSelectionRow(item: BasicItem, onSelect: (BasicItem) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(item.displayName, style = AppTypography.bodyEmphasized, modifier = Modifier.weight(1f))
        Text(item.itemsAvailable.toString(), color = AppColors.TextSecondary)
    }
}
