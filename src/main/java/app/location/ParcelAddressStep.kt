/*
 * Shows the checkout's parcel address step. It reads the selected address from the activity's
 * CheckoutViewModel and shows a warning when there is none, or the address lines when there is.
 * One button follows the same null check for its label and for the event it tracks ("add" or
 * "edit"). A tap hands that view model to the listener's address form.
 */
package app.location

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.checkout.ItemDetailListenerHolder
import app.checkout2.CheckoutViewModel
import app.ui.buttons.FilledButton
import app.util.ContextUtils
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The checkout's parcel address step: the delivery address picked so far, and a button to add or
 * edit it through [listener]. [analyticsTracker] gets "add" or "edit" for each tap.
 */
@Composable
fun LocationPickerNavigation(listener: ItemDetailListenerHolder, analyticsTracker: (String) -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the lookup runs once rather than on each recomposition; the provider
    // returns the activity's own instance.
    val viewModel = remember(context) {
        ViewModelProvider(ContextUtils.findActivity(context) as ComponentActivity)[CheckoutViewModel::class.java]
    }
    val address by viewModel.selectedAddressFlow.collectAsState()
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A local copy lets the null check smart-cast and keeps the button's label and tracked
        // event consistent with the text shown.
        val current = address
        if (current == null) {
            Text(text = stringResource(R.string.add_address_warning_text), style = AppTypography.body, color = AppColors.textPrimary)
        } else {
            // Null and blank parts drop out, so an address with no address2 prints four lines:
            // name, address1, postal code and city.
            Text(
                text = listOfNotNull(current.name, current.address1, current.address2, current.postalCode, current.city)
                    .filter { it.isNotBlank() }
                    .joinToString("\n"),
                style = AppTypography.body,
                color = AppColors.textPrimary,
            )
        }
        FilledButton(
            text = stringResource(if (current == null) R.string.add_address_button_title else R.string.edit),
            onClick = {
                analyticsTracker(if (current == null) "add" else "edit")
                listener.openAddressForm(viewModel)
            },
        )
    }
}
