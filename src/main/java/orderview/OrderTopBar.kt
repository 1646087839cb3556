/*
 * Draws the top bar of the manufacturer order screen. The back arrow and the help button each
 * build an OrderActivityLambda over the activity and invoke it at once on click: kind 2 for back,
 * kind 1 for help.
 */
package orderview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.orders.ui.OrderActivityLambda
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

/** The parcel order screen's bar: back closes the screen, help opens the help center on this order. */
@Composable
fun OrderTopBar(activity: ManufacturerOrderActivity) {
    TopAppBar(
        title = { Text(stringResource(R.string.order_view_title)) },
        navigationIcon = {
            IconButton(onClick = { OrderActivityLambda(activity, 2).invoke() }) {
                // A null contentDescription leaves the back arrow without a label for
                // accessibility services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = { OrderActivityLambda(activity, 1).invoke() }) {
                Text(stringResource(R.string.order_view_help))
            }
        },
    )
}
