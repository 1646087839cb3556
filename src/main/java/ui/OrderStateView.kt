package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import theme.AppTypography

/** The checkout's error step: why the order could not be created (sold out, or an error) and a way back. */
@Composable
fun OrderStateView(state: CreateOrderResponse.CreateOrderState?, onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val message = if (state == CreateOrderResponse.CreateOrderState.SOLD_OUT) R.string.bag_status_sold_out else R.string.error_default
        Text(stringResource(R.string.error_generic), style = AppTypography.title, textAlign = TextAlign.Center)
        Text(stringResource(message), style = AppTypography.body, textAlign = TextAlign.Center)
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.checkout_ok), onClick = onBack)
    }
}

/** The error step for callers that reach it through a class (the lowered screen lambda). */
object OrderStateView {
    @JvmStatic
    @Composable
    fun OrderStateContent(state: CreateOrderResponse.CreateOrderState?, onBack: () -> Unit) {
        ui.OrderStateView(state, onBack)
    }
}
