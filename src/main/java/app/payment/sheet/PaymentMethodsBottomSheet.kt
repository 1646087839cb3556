/*
 * Shows a modal sheet with the saved payment methods first and the other methods after them. Each
 * method is a tappable text row that passes its method to onSelect. A divider appears only when
 * both groups have entries. The bottom padding equals the navigation bar height from uiState, so
 * the last rows stay above the bar.
 */
package app.payment.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.base.ActivityUiState
import com.app.tgtg.model.remote.payment.PaymentMethods

/** The user's saved cards, then the other ways to pay; tapping one selects it. */
@Composable
fun PaymentMethodsBottomSheet(
    sheetState: SheetState,
    savedPaymentMethods: List<PaymentMethods>,
    otherPaymentMethods: List<PaymentMethods>,
    onSelect: (PaymentMethods) -> Unit,
    onDismiss: () -> Unit,
    uiState: ActivityUiState,
) {
    // The bar height comes in pixels and is turned into dp with the current screen density; for
    // example, 126 px at density 3 gives 42 dp.
    val bottomPadding = with(LocalDensity.current) { uiState.navigationBarHeight.toDp() }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = bottomPadding)) {
            savedPaymentMethods.forEach { PaymentMethodRow(it, onSelect) }
            // With one group empty, the divider would sit at the top or bottom of the list with
            // nothing beyond it, so it is left out.
            if (savedPaymentMethods.isNotEmpty() && otherPaymentMethods.isNotEmpty()) {
                HorizontalDivider()
            }
            otherPaymentMethods.forEach { PaymentMethodRow(it, onSelect) }
            // The spacer leaves a fixed gap below the last row, added on top of the navigation bar
            // padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The label falls back from the display name to the payment type's name, then to the provider's
 * name, and is empty text when all three are null.
 */
@Composable
private fun PaymentMethodRow(method: PaymentMethods, onSelect: (PaymentMethods) -> Unit) {
    Text(
        text = method.displayName ?: method.paymentType?.name ?: method.paymentProvider?.name.orEmpty(),
        modifier = Modifier.fillMaxWidth().clickable { onSelect(method) }.padding(horizontal = 24.dp, vertical = 16.dp),
    )
}
