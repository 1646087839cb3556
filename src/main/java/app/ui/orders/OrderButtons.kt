package app.ui.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.FilledButton
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

/** The button under a cancelled or refunded order's summary: acknowledges it through [onClick]. */
@Composable
fun OrderButtons(order: Order?, onClick: () -> Unit) {
    FilledButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.ui_order_refund_ok), onClick = onClick)
}
