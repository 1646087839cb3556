/*
 * Draws the profile's orders card. Nothing is drawn without a page. Otherwise it shows a header
 * with a "see all" link, then either every pending order or, when none are pending, the latest
 * completed order, and finally a history link. Each order line passes the order and its position
 * to `onOpenOrder`. The links call `onOpenOrders` and `onOpenHistory`.
 */
package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.ProfileCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import theme.AppColors
import theme.AppTypography

/**
 * The profile's orders: the pending orders, or else the latest completed one, each opening its
 * order (with its position); links to all orders and the order history. Nothing without a [page].
 */
@Composable
fun OrdersSection(
    elevation: Float,
    page: ProfilePageResponse?,
    onOpenOrders: () -> Unit,
    onOpenHistory: () -> Unit,
    onOpenOrder: (Any, Int) -> Unit,
) {
    // A null page returns early, so not even the card, header or links appear.
    page ?: return
    // A null pending list is treated as empty, which leads to the latest-completed branch.
    val pending = page.pendingOrders.orEmpty()
    // The card itself gets a null click, and each line below carries its own clickable instead.
    ProfileCard(Modifier.fillMaxWidth(), elevation, null) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.h11_profile_orders_title), Modifier.weight(1f), color = AppColors.title, style = AppTypography.title)
            Text(
                stringResource(R.string.h11_profile_orders_see_all),
                Modifier.clickable { onOpenOrders() },
                color = AppColors.primary,
                style = AppTypography.bodyStrong,
            )
        }
        if (pending.isNotEmpty()) {
            // The position is the index in `pendingOrders`. With three pending orders, tapping the
            // third passes 2. An order without `itemName` gets the generic pending label.
            pending.forEachIndexed { position, order ->
                Text(
                    order.briefItemInfo?.itemName ?: stringResource(R.string.h11_profile_order_pending),
                    Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onOpenOrder(order, position) },
                    color = AppColors.textDark,
                    style = AppTypography.body,
                )
            }
        } else {
            // The latest completed order is always passed with position 0. If it is also null, the
            // card shows only the header and the history link.
            page.latestCompletedOrder?.let { order ->
                Text(
                    order.itemName ?: stringResource(R.string.h11_profile_order_latest),
                    Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onOpenOrder(order, 0) },
                    color = AppColors.textDark,
                    style = AppTypography.body,
                )
            }
        }
        // The history link is shown whichever branch ran above.
        Text(
            stringResource(R.string.h11_profile_orders_history),
            Modifier.padding(top = 8.dp).clickable { onOpenHistory() },
            color = AppColors.primary,
            style = AppTypography.bodyStrong,
        )
    }
}
