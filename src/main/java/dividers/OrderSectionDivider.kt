package dividers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.DividerColor

/** The rule between two sections of the order screen. */
@Composable
fun OrderSectionDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier.padding(vertical = 16.dp), thickness = 1.dp, color = DividerColor)
}
