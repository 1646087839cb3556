/*
 * Compose sections of an order's screen: a pickup status row, a report/help action whose used
 * state a caller may hold, and the invitation's accept button. Each takes nullable callbacks and
 * only enables or runs them when they are present.
 */
package orderactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.text.format.DateFormat
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderType
import java.util.Date
import modifiers.noRippleClickable
import theme.BadgeDot
import theme.BodyStrongStyle
import theme.CaptionStyle
import theme.LinkStyle

/**
 * Whether the order has been picked up, with the time of the pickup when it has; a tap on the row runs
 * [onAction]. Parcels (MANUFACTURER) are delivered, so they show no pickup status.
 */
@Composable
fun PickupStatusSection(
    pickupTime: Long?,
    orderType: OrderType?,
    isPickedUp: Boolean?,
    onAction: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Returns before composing anything, so a parcel order leaves no row at all.
    if (orderType == OrderType.MANUFACTURER) return
    val context = LocalContext.current
    // A null isPickedUp counts as not picked up.
    val status = if (isPickedUp == true) R.string.text_order_status_redeemed else R.string.text_order_status_unredeemed
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .noRippleClickable { onAction?.invoke() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The status string takes the medium date of pickupTime, or an empty string when there is
        // none. trim drops whitespace that may border the empty slot.
        Text(text = stringResource(status, pickupTime?.let { DateFormat.getMediumDateFormat(context).format(Date(it)) } ?: "").trim(), style = BodyStrongStyle)
        // The time of day appears only for a pickup that happened and has a time.
        if (isPickedUp == true && pickupTime != null) {
            Text(text = DateFormat.getTimeFormat(context).format(Date(pickupTime)), style = CaptionStyle)
        }
    }
}

/**
 * The report/help action under the pickup status. [actionState] is set once the action is used, which
 * disables it; [showBadge] marks it with a dot.
 */
@Composable
fun PickupActionSection(
    showBadge: Boolean,
    pickupTime: Long?,
    isPickedUp: Boolean?,
    onReport: (() -> Unit)?,
    modifier: Modifier = Modifier,
    actionState: MutableState<Boolean>? = null
) {
    // With no actionState the action is never marked used, so it stays enabled after each tap.
    val used = actionState?.value == true
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showBadge) {
            Box(modifier = Modifier.padding(end = 8.dp).size(8.dp).background(BadgeDot, CircleShape))
        }
        val label = stringResource(R.string.order_view_help)
        // A picked-up order, or one with a known pickup time, gets a button; any other order gets
        // a link text.
        if (isPickedUp == true || pickupTime != null) {
            SecondaryButton(text = label, enabled = !used && onReport != null) {
                // Marks the action used before calling onReport, so the next composition shows it
                // disabled.
                actionState?.value = true
                onReport?.invoke()
            }
        } else {
            Text(
                text = label,
                style = LinkStyle,
                modifier = Modifier.noRippleClickable {
                    // The link stays clickable after use but ignores the tap.
                    if (!used) {
                        actionState?.value = true
                        onReport?.invoke()
                    }
                }
            )
        }
    }
}

/** The invitation's call to action: accept it and open the order; flash-sale invitations get the same button. */
@Composable
fun InvitationActions(onOpen: (() -> Unit)?, isSeltaRia: Boolean, modifier: Modifier = Modifier) {
    // Enabled only when onOpen is present.
    PrimaryButton(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        text = stringResource(R.string.order_view_accept_invitation),
        enabled = onOpen != null
    ) { onOpen?.invoke() }
}
