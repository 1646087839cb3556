/*
 * Renders an order's status as a tappable card. OrderStatus maps the order state to a tint, an
 * optional badge drawable and localized text, then passes them to InfoRow. InfoRow lays out a
 * round image with a tinted border and corner badge beside a title and an optional value line. A
 * cross image is layered over the card's right end inside the same Box. States not matched keep
 * the background tint, no badge and no text.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.util.DateFormatter

@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    order: Order,
    onClick: () -> Unit = {}
) {
    // These defaults survive for any state not listed below, so InfoRow then draws no badge and no
    // value line.
    var icon: Int? = null
    var color = AppColors.background
    var text: String? = null
    when (order.state) {
        OrderState.ACTIVE,
        OrderState.COLLECTION_OFFERED,
        OrderState.COLLECTION_DELEGATED -> {
            // The double-bang on the end time makes a non-null pickupInterval a precondition for
            // these three states, while the start values are passed on as possibly null.
            val pickupDate = DateFormatter.formatDate(LocalContext.current, order.pickupInterval?.intervalStart)
            // The format string takes three arguments in order: pickup date, start time and end
            // time.
            text = String.format(
                stringResource(R.string.text_order_status_available),
                pickupDate,
                DateFormatter.formatTime(LocalContext.current, order.pickupInterval?.intervalStart),
                DateFormatter.formatTime(LocalContext.current, order.pickupInterval!!.intervalEnd)
            )
        }
        OrderState.SHIPPED -> {
            // SHIPPED and DELIVERED use the same purchase-date string, but DELIVERED formats it
            // through stringResource's format arguments instead of String.format.
            text = String.format(
                stringResource(R.string.text_order_status_purchase),
                DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }
        OrderState.DELIVERED -> {
            text = stringResource(
                R.string.text_order_status_purchase,
                DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }
        // Only REDEEMED uses the success tint.
        OrderState.REDEEMED -> {
            color = AppColors.success
            icon = R.drawable.ic_status_redeemed
            text = String.format(
                stringResource(R.string.text_order_status_redeemed),
                DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }
        // Both refund states share the warning tint, the refunded badge and the purchase-date
        // text.
        OrderState.REFUNDED,
        OrderState.AUTO_REFUNDED -> {
            color = AppColors.warning
            icon = R.drawable.ic_status_refunded
            text = String.format(
                stringResource(R.string.text_order_status_refunded),
                DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }
        // Both cancellation states share the error tint and the cancelled badge.
        OrderState.REFUNDED_OR_CANCELLED,
        OrderState.CANCELLED -> {
            color = AppColors.error
            icon = R.drawable.ic_status_cancelled
            text = String.format(
                stringResource(R.string.text_order_status_cancelled),
                DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }
        // UNREDEEMED and NOT_COLLECTED show fixed text with no date.
        OrderState.UNREDEEMED -> {
            color = AppColors.warning
            icon = R.drawable.ic_status_unredeemed
            text = stringResource(R.string.text_order_status_unredeemed)
        }
        OrderState.NOT_COLLECTED -> {
            color = AppColors.warning
            icon = R.drawable.ic_status_not_collected
            text = stringResource(R.string.text_order_status_not_collected)
        }
        else -> {}
    }
    // CenterEnd alignment pins the cross image to the right edge, drawn on top of the card because
    // it comes later in the Box.
    Box(
        modifier = modifier
            .padding(horizontal = Dimens.screenPadding),
        contentAlignment = Alignment.CenterEnd
    ) {
        // pointerInput is keyed on onClick, so a new callback restarts tap detection instead of
        // calling a stale lambda.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(onClick) { detectTapGestures(onTap = { onClick() }) },
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
        ) {
            InfoRow(
                value = text,
                iconRes = icon,
                tint = color
            )
        }
        // The cross has no content description and no click handler of its own.
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp),
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(AppColors.textPrimary)
        )
    }
}

/**
 * label is not shown as text; it is the model loaded into the round image. OrderStatus passes
 * neither label nor title, so both keep their defaults.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String = "",
    title: String = "",
    value: String? = null,
    iconRes: Int? = null,
    tint: Color,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round image with a status-coloured border and an optional status badge in its corner
        Box(contentAlignment = Alignment.BottomEnd) {
            // clip comes first, so size, border and background are all confined to the circle; the
            // placeholder shows until loading finishes.
            AsyncImage(
                model = label,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(48.dp)
                    .border(1.dp, tint, CircleShape)
                    .background(AppColors.background),
                placeholder = painterResource(R.drawable.ic_google),
                contentScale = ContentScale.Crop
            )
            // A badge is drawn only for a non-null iconRes, and it keeps its drawable's own size,
            // unlike the 48 dp image.
            iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .align(Alignment.CenterVertically)
        ) {
            // The title is drawn even when empty, so the value line keeps its position below it.
            Text(
                text = title,
                color = AppColors.textPrimary,
                style = AppTypography.title
            )

            // A null value skips the second line and its top spacing entirely.
            value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = Dimens.spacingSmall),
                    color = AppColors.textPrimary,
                    style = AppTypography.body
                )
            }
        }
    }
}
