package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.SecondaryButton
import com.app.tgtg.model.remote.order.Order
import theme.AppTypography

/** A prompt under [order] in a list (e.g. to rate it): a line of text and a button that runs [onClick]. */
@Composable
fun OrderCard(modifier: Modifier, order: Order, textRes: Int, buttonRes: Int, onClick: () -> Unit) {
    Column(modifier = modifier) {
        Text(stringResource(textRes), style = AppTypography.body)
        SecondaryButton(modifier = Modifier.padding(top = 8.dp), text = stringResource(buttonRes), onClick = onClick)
    }
}
