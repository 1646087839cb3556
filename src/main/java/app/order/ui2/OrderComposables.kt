/*
 * Builds the Compose UI for an order card. OrderCardContent picks one of three detail bodies from
 * the invitation data and the order state, and each body assembles its rows from shared small
 * composables. Each detail body keeps its own countdown text in remembered state and runs a
 * one-second ticker in a LaunchedEffect keyed on its order or invitation. pickupWindowText and
 * isInLocalTimeZone together decide whether times are shown on the device clock or in the store
 * zone with a GMT offset. Plain helpers map OrderState values to string or drawable resource ids,
 * either by enum constant or by enum ordinal.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.UpdateNotificationType
import com.app.tgtg.model.remote.payment.Price
import dividers.OrderSectionDivider
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import modifiers.noRippleClickable
import modifiers.trackPosition
import orderactions.InvitationActions
import orderactions.PickupActionSection
import orderactions.PickupStatusSection
import pricing.formatPrice
import pricing.formatPriceOrNull
import ratings.RatingBar
import theme.Accent
import theme.BadgeBackground
import theme.BadgeDot
import theme.BadgeSpacerColor
import theme.BodyStrongStyle
import theme.BodyStyle
import theme.BoldSpan
import theme.CancelledBackground
import theme.CaptionStyle
import theme.CollectedBackground
import theme.CountdownStyle
import theme.DividerColor
import theme.LabelStyle
import theme.LinkStyle
import theme.StateBackground
import theme.StateStyle
import theme.SurfaceWhite
import theme.TextDisabled
import theme.TextPrimary
import theme.TextSecondary
import theme.TitleStyle
import timeutil.formatPickupDate
import timeutil.formatPickupDay
import timeutil.formatTime
import timeutil.formatTimeInZone
import timeutil.parseToMillis
import androidx.compose.ui.text.intl.Locale as ComposeLocale

/**
 * Renders the detail body used for a COLLECTION_DELEGATED card. isFavorite switches between two
 * variants. When it is false, the body shows the pickup window, the packaging and handling rows,
 * the pickup status and action sections, and a share button. When it is true, the order id takes
 * the window's place and the payment method row replaces the actions. For isSeltaRia orders the
 * top line shows the live countdown instead of the window.
 */
@Composable
fun OrderDetails(
    order: Order,
    isFavorite: Boolean,
    isPickedUp: Boolean?,
    pickupTime: Long?,
    onOpen: (() -> Unit)?,
    onFavorite: (() -> Unit)?,
    onShare: (() -> Unit)? = null,
    onReport: (() -> Unit)?,
    positionState: MutableState<Float>?,
    showBadge: Boolean,
    actionState: MutableState<Boolean>?
) {
    val context = LocalContext.current
    // Remembered so each tick survives recomposition. It stays empty until the first tick, and
    // stays empty for good when there is no end time or the window has already ended.
    var countdownText by remember { mutableStateOf("") }

    // Calculate all time-dependent values within the composable scope
    val pickupInterval = order.pickupInterval
    // End of the pickup window in epoch milliseconds, parsed by parseToMillis. It is null when the
    // order has no interval or the interval has no end.
    val endTime = pickupInterval?.intervalEnd?.let { parseToMillis(it) }
    val currentTime = System.currentTimeMillis()
    // Milliseconds left, computed at composition time. It is negative once the window has ended,
    // which keeps the ticker from starting. Example: an end of 10:00:00.000 with now at
    // 09:58:30.000 gives 90,000.
    val timeLeft = endTime?.let { it - currentTime }
    val isSeltaRia = order.isSeltaRia
    // The time-zone caption is wanted only while the order is still to be collected (ACTIVE or
    // COLLECTION_DELEGATED) and the store's current UTC offset differs from the device's.
    val showTimeZone = !isInLocalTimeZone(order.storeTimeZone) &&
        (order.state == OrderState.ACTIVE || order.state == OrderState.COLLECTION_DELEGATED)

    // Counts down to the end of the pickup window once per second
    LaunchedEffect(order) {
        // The effect restarts, cancelling the old ticker, whenever order changes by equality. The
        // block uses the timeLeft captured in that composition, not a fresh reading of the clock.
        launch {
            // A null timeLeft ends the job before any text is set, so countdownText stays empty.
            var remaining = timeLeft ?: return@launch
            // Counts down from the captured value in fixed 1,000 ms steps, so the text follows
            // elapsed delay time rather than the wall clock. When the start is a whole number of
            // seconds, the last text written is 00:00:01, and it stays on screen after the loop
            // exits.
            while (remaining > 0) {
                // Minutes and seconds wrap at 60 but hours do not. Example: 3,725,000 ms gives
                // 3,725,000 / 3,600,000 = 1 hour, 62 % 60 = 2 minutes and 3,725 % 60 = 5 seconds,
                // shown as 01:02:05. A value of 100 hours would show three hour digits.
                countdownText = "%02d:%02d:%02d".format(
                    remaining / 3_600_000,
                    remaining / 60_000 % 60,
                    remaining / 1_000 % 60
                )
                // delay suspends and is cancelled together with the effect, so leaving the
                // composition or receiving a new order stops the loop.
                delay(1_000)
                remaining -= 1_000
            }
        }
    }

    Column {
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        // Shared 24dp horizontal inset and full width for every row below. Derived modifiers such
        // as contentModifier.padding(top = 24.dp) add to this chain rather than replace it.
        val contentModifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
        // size sets both dimensions, so together with the 12dp spacer above this leaves 36dp
        // before the first row.
        Spacer(
            modifier = Modifier.size(24.dp)
        )

        Column {
            // An ACTIVE order gets no store header. Every other state starts with the store logo
            // and names, and tapping that header calls onOpen.
            if (order.state != OrderState.ACTIVE) {
                OrderHeader(
                    onOpen = onOpen,
                    order = order,
                    modifier = contentModifier
                )
            }

            // Information header
            OrderTitleRow(
                modifier = contentModifier,
                title = stringResource(R.string.item_details_information),
                subtitle = if (!isFavorite) {
                    // The right-hand label names what the next line holds: the pickup window when
                    // isFavorite is false, and the order id when it is true.
                    stringResource(R.string.item_details_pickup)
                } else {
                    stringResource(R.string.item_details_transfer_code)
                }
            )
            // For isSeltaRia orders the right side shows the live countdown in the accent
            // countdown style, and the pickup window is not shown. A null leftStyle falls back to
            // OrderInfoLine's default body style.
            if (isSeltaRia) {
                OrderInfoLine(
                    modifier = contentModifier,
                    leftText = formatPickupDay(context, order.pickupInterval?.intervalStart),
                    rightText = countdownText,
                    isActive = showTimeZone,
                    leftStyle = null,
                    rightStyle = CountdownStyle.copy(color = Accent)
                )
            } else {
                OrderInfoLine(
                    modifier = contentModifier,
                    leftText = formatPickupDay(context, order.pickupInterval?.intervalStart),
                    rightText = if (!isFavorite) {
                        // pickupWindowText receives the local-zone check for this same store zone.
                        // The store-zone form with a GMT offset therefore appears only when the
                        // two offsets differ.
                        pickupWindowText(isInLocalTimeZone(order.storeTimeZone), order.pickupInterval, order.storeTimeZone)
                    } else {
                        // OrderInfoLine wraps the right value in a SelectionContainer, so the
                        // order id can be selected and copied.
                        order.orderId
                    },
                    isActive = showTimeZone
                )
            }

            // Pickup/Notice title
            OrderTitleRow(
                modifier = contentModifier.padding(top = 24.dp),
                title = stringResource(R.string.item_details_pickup_title),
                subtitle = stringResource(R.string.item_details_pickup_info)
            )

            // Item count and name
            OrderInfoLine(
                modifier = contentModifier.padding(top = 2.dp),
                leftText = stringResource(
                    R.string.item_details_text_order_for_text,
                    order.quantity.toString(),
                    order.itemName.toString()
                ),
                rightText = formatPrice(order.totalPrice, 1)
            )
            // Both variants share the header and the item line above. Only the rows below this
            // point differ between them.
            if (!isFavorite) {
                // Packaging option
                if (order.packagingOption != PackagingOptions.UNKNOWN) {
                    // A null packagingOption is not UNKNOWN either, so this row still renders. In
                    // that case subtitleRes is null and OrderInfoRow shows the title alone.
                    OrderInfoRow(
                        titleRes = R.string.item_details_packaging_info,
                        subtitleRes = order.packagingOption?.stringId
                    )
                }

                // Collection info
                if (!order.itemCollectionInfo.isNullOrEmpty()) {
                    // isNullOrEmpty skips both a null value and an empty string, so no row is ever
                    // drawn with an empty subtitle.
                    OrderInfoRow(
                        titleRes = R.string.item_details_ical_pickup_information,
                        subtitle = order.itemCollectionInfo
                    )
                }

                // Handling instruction
                if (!order.foodHandlingInstruction.isNullOrEmpty()) {
                    OrderInfoRow(
                        titleRes = R.string.item_details_food_handling_info,
                        subtitle = order.foodHandlingInstruction
                    )
                }

                OrderSectionDivider()

                // Only this section receives the trackPosition modifier built from positionState.
                // The action section below is laid out without it.
                PickupStatusSection(
                    pickupTime,
                    order.orderType,
                    isPickedUp,
                    onFavorite,
                    Modifier.trackPosition(positionState)
                )
                // actionState is the caller's MutableState, passed through by reference, so any
                // write made through it is visible to the caller.
                PickupActionSection(
                    showBadge,
                    pickupTime,
                    isPickedUp,
                    onReport,
                    actionState = actionState
                )

                // A full-width white tap target at least 44dp tall. The clickable modifier applies
                // even when onShare is null, and a tap then does nothing.
                Box(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .defaultMinSize(minHeight = 44.dp)
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .clickable { onShare?.invoke() }
                        .align(Alignment.CenterHorizontally)
                ) {
                    Text(
                        text = stringResource(2132019001),
                        modifier = Modifier.align(Alignment.Center),
                        color = TextSecondary
                    )
                }
            } else {
                // In the isFavorite variant only the payment method row follows. A 24dp spacer
                // stands in place of the divider and the action sections.
                OrderInfoRow(
                    titleRes = R.string.order_details_payment_method_title,
                    subtitle = order.paymentMethodDisplayName
                )
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Emits a label and one value below it, both inset 24dp, with no wrapping container, so the
 * caller's Column stacks them. subtitleRes takes precedence over subtitle. content is used only
 * when both are null.
 */
@Composable
fun OrderInfoRow(
    titleRes: Int,
    subtitleRes: Int? = null,
    subtitle: String? = null,
    content: @Composable ((Modifier) -> Unit)? = null
) {
    val subtitleText = if (subtitleRes != null) {
        stringResource(subtitleRes)
    } else {
        // The empty-string fallback is reached only when subtitleRes is null. If subtitle is also
        // null, this value goes unused because the content branch runs instead.
        subtitle ?: ""
    }
    val rowModifier = Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth()

    Text(
        text = stringResource(titleRes),
        modifier = rowModifier.padding(top = 24.dp),
        color = TextSecondary,
        textAlign = TextAlign.Start,
        style = LabelStyle
    )

    // When content is also null, only the label renders. Example: a null packagingOption gives a
    // null subtitleRes and no subtitle, so the packaging row is a lone title.
    if (subtitleRes == null && subtitle == null) {
        // The content slot gets the same inset and the same 2dp top gap, so custom content lines
        // up with text subtitles.
        content?.invoke(rowModifier.padding(top = 2.dp))
    } else {
        Text(
            text = subtitleText,
            modifier = rowModifier.padding(top = 2.dp),
            color = TextPrimary,
            textAlign = TextAlign.Start,
            style = BodyStyle
        )
    }
}

/**
 * Chooses the card for an order. Invitation data wins and is shown on its own. Otherwise ACTIVE
 * and COLLECTION_OFFERED use the notched ticket card with OrderSummaryContent, and
 * COLLECTION_DELEGATED uses OrderDetails. Every other state, including a null order, uses a
 * rounded card tinted by state, with a state icon row above the summary.
 */
@Composable
fun OrderCardContent(
    pickupAt: Long? = null,
    isFavorite: Boolean? = null,
    inviteState: MutableState<Boolean>? = null,
    isPickedUp: Boolean,
    showBadge: Boolean,
    order: Order? = null,
    invitation: Invitation? = null,
    invitationDetails: OrderDataForInvitation? = null,
    inviteDialogState: MutableState<Boolean>? = null,
    onOpen: (() -> Unit)? = null,
    onFavorite: (() -> Unit)? = null,
    onShare: (() -> Unit)? = null,
    onReport: (() -> Unit)? = null,
    onRate: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onHelp: (() -> Unit)? = null,
    positionState: MutableState<Float>? = null,
    onInventoryClick: (() -> Unit)? = null,
    onConfirmPickup: (() -> Unit)? = null,
    actionEnabled: Boolean = false,
    actionState: MutableState<Boolean>? = null,
    items: List<Changes>? = emptyList(),
    onLearnMoreClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Notch radius and vertical centre, converted to pixels with the current density. Example at
    // density 2: the radius is 24px and the centre is 280px (140dp) or 160px (80dp).
    val notchRadius = with(density) { 12.dp.toPx() }
    // The centre moves down to 140dp only for a delegated order that is not yet picked up. Every
    // other case uses 80dp.
    val notchCenter = if (order?.state == OrderState.COLLECTION_DELEGATED && !isPickedUp) {
        with(density) { 140.dp.toPx() }
    } else {
        with(density) { 80.dp.toPx() }
    }
    // Ticket outline with a half-circle notch cut into each side
    val ticketShape = remember(notchCenter, notchRadius) {
        // remember is keyed on notchCenter and notchRadius, so the shape is rebuilt when the order
        // state or density changes them.
        GenericShape { size, _ ->
            moveTo(0f, 0f)
            // The right edge runs down to the top of the notch. Example at density 2 with the
            // centre at 160px: the line stops at y = 136.
            lineTo(size.width, 0f)
            lineTo(size.width, notchCenter - notchRadius)
            // Arc on a circle centred on the right edge, starting at 270 degrees (the top) and
            // sweeping -180 through 180 degrees. It bulges inward to x = width - radius and ends
            // at y = centre + radius, which is 184px in the example. forceMoveTo false joins the
            // arc to the preceding line.
            arcTo(
                Rect(
                    size.width - notchRadius,
                    notchCenter - notchRadius,
                    size.width + notchRadius,
                    notchCenter + notchRadius
                ),
                270f,
                -180f,
                false
            )
            // Runs down the rest of the right edge, across the bottom and up the left side to the
            // lower point of the left notch.
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, notchCenter + notchRadius)
            // Mirror arc on the left edge, starting at 90 degrees (the bottom) and sweeping -180
            // through 0 degrees. It bulges inward to x = radius and ends at the notch top, and
            // close() then draws the left edge back up to the origin.
            arcTo(
                Rect(-notchRadius, notchCenter - notchRadius, notchRadius, notchCenter + notchRadius),
                90f,
                -180f,
                false
            )
            close()
        }
    }

    // Invitation data overrides everything else, including the order and its state.
    if (invitationDetails != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ticketShape,
            colors = CardDefaults.cardColors(containerColor = SurfaceWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // onRate is passed as the invitation's onOpen, and isSeltaRia is fixed to false.
            InvitationDetails(
                invitation = invitationDetails,
                onOpen = onRate,
                isSeltaRia = false
            )
        }
        // An early return is allowed in a composable. Nothing after it is emitted for this call.
        return
    }

    // A null order falls through to the else branch, which gives StateBackground and no state
    // icon.
    when (order?.state) {
        OrderState.ACTIVE,
        OrderState.COLLECTION_OFFERED -> {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = ticketShape,
                colors = CardDefaults.cardColors(containerColor = SurfaceWhite),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // Positional arguments fill OrderSummaryContent's parameters in order: onShare
                // lands in onFavorite, onInventoryClick in onShare, onConfirmPickup in onReport,
                // actionEnabled in showBadge, and onLearnMoreClick in onHelp.
                OrderSummaryContent(
                    pickupAt,
                    isFavorite,
                    order,
                    onOpen,
                    onShare,
                    onInventoryClick,
                    positionState,
                    onConfirmPickup,
                    actionEnabled,
                    actionState,
                    items,
                    onLearnMoreClick
                )
            }
        }

        OrderState.COLLECTION_DELEGATED -> {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = if (isPickedUp) RoundedCornerShape(12.dp) else ticketShape,
                colors = CardDefaults.cardColors(containerColor = SurfaceWhite),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // order!! holds because this branch requires order?.state to equal
                // COLLECTION_DELEGATED. Arguments fill OrderDetails by position: isPickedUp fills
                // isFavorite, isFavorite fills isPickedUp, onShare fills onOpen, onOpen fills
                // onFavorite, onCancel fills onShare, onConfirmPickup fills onReport, and
                // actionEnabled fills showBadge.
                OrderDetails(
                    order!!,
                    isPickedUp,
                    isFavorite,
                    pickupAt,
                    onShare,
                    onOpen,
                    onCancel,
                    onConfirmPickup,
                    positionState,
                    actionEnabled,
                    actionState
                )
            }
        }

        else -> {
            // Background colour per ended state. States not listed here, and a null order, fall
            // back to StateBackground.
            val containerColor = when (order?.state) {
                OrderState.CANCELED -> CancelledBackground
                OrderState.EXPIRED,
                OrderState.CANCELED_BY_STORE,
                OrderState.NOT_COLLECTED,
                OrderState.DECLINED -> TextSecondary
                OrderState.COLLECTED -> CollectedBackground
                else -> StateBackground
            }
            // Unlike the ticket cards, this card has 16dp corners and the default elevation.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = containerColor)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // isPickedUp and showBadge fill OrderStateIcon's isCharity and isSeltaRia
                    // parameters.
                    order?.state?.let { OrderStateIcon(it, isPickedUp, showBadge) }
                }
                // Uses the same positional mapping as the ticket branch, except that items keeps
                // its empty default. No change badge or struck-through old window can appear here.
                // onHelp is set by name from onLearnMoreClick.
                OrderSummaryContent(
                    pickupAt,
                    isFavorite,
                    order,
                    onOpen,
                    onShare,
                    onInventoryClick,
                    positionState,
                    onConfirmPickup,
                    actionEnabled,
                    actionState,
                    onHelp = onLearnMoreClick
                )
            }
        }
    }
}

/**
 * Builds the main summary body. Three flags read from the order (isCharity, isDonation and
 * isSeltaRia), together with the state, choose the header labels, the right-hand value of the date
 * line and the sections that follow. States other than ACTIVE, COLLECTION_OFFERED and
 * COLLECTION_DELEGATED, and a null order, get the closing sections: inventory link, help link,
 * payment and rating. The three open states get pickup details instead, and items adds update
 * badges or a struck-through previous window.
 */
@Composable
fun OrderSummaryContent(
    pickupAt: Long?,
    isFavorite: Boolean?,
    order: Order?,
    onOpen: (() -> Unit)?,
    onFavorite: (() -> Unit)?,
    onShare: (() -> Unit)? = null,
    positionState: MutableState<Float>?,
    onReport: (() -> Unit)?,
    showBadge: Boolean,
    actionState: MutableState<Boolean>?,
    items: List<Changes>? = emptyList(),
    onHelp: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Uses the same countdown mechanism as OrderDetails. The text is displayed only for isSeltaRia
    // orders in the ACTIVE state.
    var countdownText by remember { mutableStateOf("") }

    val endTime = order?.pickupInterval?.intervalEnd?.let { parseToMillis(it) }
    val currentTime = System.currentTimeMillis()
    val timeLeft = endTime?.let { it - currentTime }
    // A null order counts as none of the three kinds.
    val isSeltaRia = order?.isSeltaRia ?: false
    val isCharity = order?.isCharity ?: false
    val isDonation = order?.isDonation ?: false
    // For a null order, isInLocalTimeZone(null) is true, so showTimeZone is false.
    val showTimeZone = !isInLocalTimeZone(order?.storeTimeZone) &&
        (order?.state == OrderState.ACTIVE || order?.state == OrderState.COLLECTION_DELEGATED)

    // Counts down to the end of the pickup window once per second
    LaunchedEffect(order) {
        launch {
            var remaining = timeLeft ?: return@launch
            while (remaining > 0) {
                countdownText = "%02d:%02d:%02d".format(
                    remaining / 3_600_000,
                    remaining / 60_000 % 60,
                    remaining / 1_000 % 60
                )
                delay(1_000)
                remaining -= 1_000
            }
        }
    }

    Column {
        // Charity cards skip this 12dp spacer, leaving 24dp above the first row instead of 36dp.
        if (!isCharity) {
            Spacer(modifier = Modifier.height(12.dp))
        }
        val contentModifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
        Spacer(modifier = Modifier.size(24.dp))

        Column {
            // The store header appears for every state except ACTIVE, and also for a null order,
            // where it shows blank names. Taps on it go to onFavorite.
            if (order?.state != OrderState.ACTIVE) {
                OrderHeader(
                    onOpen = onFavorite,
                    order = order,
                    modifier = contentModifier
                )
            }

            // Charity orders use charityStateTitleResId, upper-cased, or an empty string when no
            // id is mapped. ACTIVE uses the information label. Every other state uses
            // stateSubtitleResId with isDonation as its flag, upper-cased, or an empty string. A
            // null state gives null, so OrderTitleRow shows no title.
            val headerText: String? = when {
                isCharity -> {
                    val state = order?.state
                    if (state == null) {
                        null
                    } else {
                        charityStateTitleResId(state)?.let {
                            // Locale.ROOT makes the upper-casing independent of the device
                            // language, so locale-specific case rules do not apply.
                            stringResource(it).uppercase(Locale.ROOT)
                        } ?: ""
                    }
                }

                order?.state == OrderState.ACTIVE -> stringResource(R.string.item_details_information)
                else -> {
                    val state = order?.state
                    if (state == null) {
                        null
                    } else {
                        stateSubtitleResId(state, isDonation)?.let {
                            stringResource(it).uppercase(Locale.ROOT)
                        } ?: ""
                    }
                }
            }

            // Charity orders get no right label. For states other than ACTIVE and
            // COLLECTION_OFFERED, a null state included, donations get the pickup-info label and
            // other orders the transfer-code label. The two open states get the label chosen by
            // isSeltaRia.
            val subText: String? = when {
                isCharity -> null
                order?.state != OrderState.ACTIVE && order?.state != OrderState.COLLECTION_OFFERED -> {
                    if (isDonation) {
                        stringResource(R.string.item_details_pickup_info)
                    } else {
                        stringResource(R.string.item_details_transfer_code)
                    }
                }

                else -> stringResource(
                    if (isSeltaRia) R.string.text_message_chat_suprise else R.string.item_details_pickup
                )
            }

            // The title-row badge appears only for charity orders with a PICKUP_WINDOW_CHANGED
            // entry. The struck-through line further down has no such limit.
            val hasPickupWindowChange = if (isCharity) {
                items?.firstOrNull { it.type == UpdateNotificationType.PICKUP_WINDOW_CHANGED } != null
            } else {
                false
            }

            OrderTitleRow(
                modifier = contentModifier,
                title = headerText,
                subtitle = subText,
                showBadge = hasPickupWindowChange
            )

            // The comparison with ACTIVE also proves that order is non-null, so the arguments read
            // order without safe calls. Here the caption follows the zone check alone and ignores
            // isDonation.
            if (isSeltaRia && order?.state == OrderState.ACTIVE) {
                OrderInfoLine(
                    modifier = contentModifier,
                    leftText = formatPickupDay(context, order.pickupInterval?.intervalStart),
                    rightText = countdownText,
                    isActive = !isInLocalTimeZone(order.storeTimeZone),
                    leftStyle = null,
                    rightStyle = CountdownStyle.copy(color = Accent)
                )
            } else {
                val pickupDate = formatPickupDate(context, order?.pickupInterval?.intervalStart)
                // This branch covers every state except ACTIVE and COLLECTION_DELEGATED,
                // COLLECTION_OFFERED included. Charity orders show a timestamp, donations the
                // formatted price, and every other order its id.
                val rightText = if (order?.state != OrderState.ACTIVE &&
                    order?.state != OrderState.COLLECTION_DELEGATED
                ) {
                    if (isCharity) {
                        // Charity timestamps: the four ended states show the cancellation or
                        // refund time, COLLECTED shows the redemption time, and any other state
                        // shows a dash placeholder.
                        when (order?.state) {
                            OrderState.CANCELED,
                            OrderState.EXPIRED,
                            OrderState.REFUNDED,
                            OrderState.CANCELED_BY_STORE -> formatTime(context, order.cancelledOrRefundedAtUtc)
                            OrderState.COLLECTED -> formatTime(context, order.redeemedAtUtc)
                            else -> "\u2014"
                        }
                    } else {
                        if (isDonation) formatPriceOrNull(order?.totalPrice) else order?.orderId
                    }
                } else {
                    // Reached only for ACTIVE or COLLECTION_DELEGATED, so order cannot be null at
                    // this order!!.
                    pickupWindowText(
                        isInLocalTimeZone(order!!.storeTimeZone),
                        order.pickupInterval,
                        order.storeTimeZone
                    )
                }
                // Donations never show the time-zone caption.
                OrderInfoLine(
                    modifier = contentModifier,
                    leftText = pickupDate,
                    rightText = rightText,
                    isActive = showTimeZone && !isDonation
                )

                // Previous pickup window, struck through
                val pickupChange = items?.firstOrNull { it.type == UpdateNotificationType.PICKUP_WINDOW_CHANGED }
                // Only the first PICKUP_WINDOW_CHANGED entry is used. Any later entries are
                // ignored.
                if (pickupChange != null) {
                    // The old date and window are formatted the same way as the current ones, but
                    // from the change's oldValue and with the order's current store zone.
                    val oldStart = formatPickupDate(context, pickupChange.oldValue?.intervalStart)
                    val oldWindow = pickupWindowText(
                        isInLocalTimeZone(order?.storeTimeZone),
                        PickupInterval(pickupChange.oldValue?.intervalStart, pickupChange.oldValue?.intervalEnd),
                        order?.storeTimeZone
                    )
                    // Disabled colour with a line through the text. The left style passed below is
                    // built identically.
                    val oldStyle = BodyStrongStyle.copy(
                        color = TextDisabled,
                        textDecoration = TextDecoration.LineThrough
                    )
                    OrderInfoLine(
                        modifier = contentModifier,
                        leftText = oldStart,
                        rightText = oldWindow,
                        isActive = showTimeZone && !isDonation,
                        leftStyle = BodyStrongStyle.copy(
                            color = TextDisabled,
                            textDecoration = TextDecoration.LineThrough
                        ),
                        rightStyle = oldStyle
                    )
                }
            }

            // Section title: charity orders get their own title with no subtitle, donations get no
            // title, and every other order gets the standard pickup title and info label.
            if (isCharity) {
                OrderTitleRow(
                    modifier = contentModifier.padding(top = 24.dp),
                    title = stringResource(2132017491)
                )
            } else if (!isDonation) {
                OrderTitleRow(
                    modifier = contentModifier.padding(top = 24.dp),
                    title = stringResource(R.string.item_details_pickup_title),
                    subtitle = stringResource(R.string.item_details_pickup_info)
                )
            }

            if (!isDonation) {
                // Charity orders with a known quantity use a plural resource chosen by that
                // quantity. Every other case uses the string form of the item name.
                val itemText = if (isCharity && order?.quantity != null) {
                    pluralStringResource(2131886099, order.quantity)
                } else {
                    order?.itemName.toString()
                }
                val orderText = stringResource(
                    R.string.item_details_text_order_for_text,
                    order?.quantity.toString(),
                    itemText
                )
                // Charity orders show a short code: the last four characters of the order id,
                // upper-cased in the current Compose locale. Example: an id ending in ab12 shows
                // AB12, and an id shorter than four characters is shown whole. Other orders show
                // the price, and a null from formatPriceOrNull leaves the right column empty.
                val priceOrCode = if (isCharity) {
                    order?.orderId?.takeLast(4)?.uppercase(ComposeLocale.current.platformLocale)
                } else {
                    formatPriceOrNull(order?.totalPrice)
                }
                OrderInfoLine(
                    modifier = contentModifier.padding(top = 2.dp),
                    leftText = orderText,
                    rightText = priceOrCode
                )
            }

            // Ended states and a null order reach this branch. It adds an optional inventory link,
            // an optional help link, payment, rating and a closing spacer.
            if (order?.state != OrderState.ACTIVE &&
                order?.state != OrderState.COLLECTION_OFFERED &&
                order?.state != OrderState.COLLECTION_DELEGATED
            ) {
                if (order != null) {
                    val additionalInfo = order.additionalOrderInformation
                    // The inventory link requires product information. Tapping it calls onShare,
                    // which OrderCardContent fills with onInventoryClick.
                    if (additionalInfo != null && additionalInfo.hasProducts) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 12.dp),
                            thickness = 1.dp,
                            color = DividerColor
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 16.dp, end = 16.dp)
                                .noRippleClickable { onShare?.invoke() }
                        ) {
                            Text(
                                text = stringResource(2132017490),
                                modifier = Modifier.align(Alignment.CenterStart),
                                style = BodyStrongStyle.copy(color = Accent, fontWeight = FontWeight.SemiBold)
                            )
                            Image(
                                painter = painterResource(2131231245),
                                contentDescription = "Donation inventory arrow",
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterEnd),
                                colorFilter = ColorFilter.tint(Accent)
                            )
                        }
                    }
                }

                // The help row exists only when a callback is given, so callers control it through
                // onHelp.
                if (onHelp != null) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 12.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 12.dp)
                            .noRippleClickable { onHelp() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(2132017456),
                            modifier = Modifier.weight(1f),
                            color = Accent,
                            style = LinkStyle
                        )
                        Image(
                            painter = painterResource(2131231353),
                            contentDescription = "OpenInNew",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }

                // Payment details are shown only for orders that are neither invitations nor
                // charity. One method with no voucher part shows a single row. Multiple payments,
                // or any voucher amount, switch to the two-line breakdown.
                if (order?.invitationId == null && order != null && !order.isCharity) {
                    if (!order.hasMultiplePayments && order.totalPricePaidWithVoucher == null) {
                        OrderInfoRow(
                            titleRes = R.string.order_details_payment_method_title,
                            subtitle = order.paymentMethodDisplayName
                        )
                    } else {
                        PaymentBreakdown(
                            order.paymentMethodDisplayName,
                            order.totalPricePaidWithExternalProvider,
                            order.totalPricePaidWithVoucher
                        )
                    }
                }

                if (order != null && order.isRated) {
                    Row(modifier = Modifier.padding(top = 16.dp)) {
                        // A rated order with no overall rating value shows 0.
                        RatingBar(rating = order.overallRating ?: 0)
                    }
                }

                // Padding sizes an empty Spacer, so 12dp on every side makes it 24dp tall.
                Spacer(modifier = Modifier.padding(12.dp))
            } else {
                // ACTIVE, COLLECTION_OFFERED and COLLECTION_DELEGATED reach this branch only with
                // a non-null order, so the order!! calls below cannot throw.
                if (isCharity) {
                    if (!order!!.itemCollectionInfo.isNullOrEmpty()) {
                        // Uses the content slot instead of subtitle. The lambda receives
                        // OrderInfoRow's inset modifier, so the text lines up with other rows.
                        OrderInfoRow(
                            titleRes = 2132017487,
                            content = { infoModifier ->
                                Text(
                                    text = order.itemCollectionInfo.orEmpty(),
                                    modifier = infoModifier,
                                    color = TextPrimary,
                                    style = BodyStyle
                                )
                            }
                        )
                    }

                    val additionalInfo = order.additionalOrderInformation
                    if (additionalInfo != null && additionalInfo.hasProducts) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 12.dp),
                            thickness = 1.dp,
                            color = DividerColor
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 16.dp, end = 16.dp)
                                .noRippleClickable { onShare?.invoke() }
                        ) {
                            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                                Text(
                                    text = stringResource(2132017490),
                                    style = BodyStrongStyle.copy(color = Accent, fontWeight = FontWeight.SemiBold)
                                )
                                // The inventory link gains an updated badge when items holds an
                                // INVENTORY_CHANGED entry.
                                if (items?.firstOrNull { it.type == UpdateNotificationType.INVENTORY_CHANGED } != null) {
                                    UpdatedBadge()
                                }
                            }
                            Image(
                                painter = painterResource(2131231245),
                                contentDescription = "Donation inventory arrow",
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterEnd),
                                colorFilter = ColorFilter.tint(Accent)
                            )
                        }
                    }

                    if (onHelp != null) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 12.dp),
                            thickness = 1.dp,
                            color = DividerColor
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .padding(horizontal = 12.dp)
                                .noRippleClickable { onHelp() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(2132017456),
                                modifier = Modifier.weight(1f),
                                color = Accent,
                                style = LinkStyle
                            )
                            Image(
                                painter = painterResource(2131231353),
                                contentDescription = "OpenInNew",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                } else {
                    // Packaging option
                    if (order!!.packagingOption != PackagingOptions.UNKNOWN) {
                        OrderInfoRow(
                            titleRes = R.string.item_details_packaging_info,
                            subtitleRes = order.packagingOption?.stringId
                        )
                    }

                    // Collection info
                    if (!order.itemCollectionInfo.isNullOrEmpty()) {
                        OrderInfoRow(
                            titleRes = R.string.item_details_ical_pickup_information,
                            subtitle = order.itemCollectionInfo
                        )
                    }

                    // Handling instruction
                    if (!order.foodHandlingInstruction.isNullOrEmpty()) {
                        OrderInfoRow(
                            titleRes = R.string.item_details_food_handling_info,
                            subtitle = order.foodHandlingInstruction
                        )
                    }
                }

                // A divider follows the pickup details in all three open states. The sections
                // below it are skipped for COLLECTION_DELEGATED.
                OrderSectionDivider()

                // order is smart-cast to non-null here by the earlier order!! in both branches.
                if (order.state == OrderState.ACTIVE || order.state == OrderState.COLLECTION_OFFERED) {
                    // isFavorite and onOpen fill the third and fourth positions of both sections,
                    // and actionState is passed by name.
                    PickupStatusSection(
                        pickupAt,
                        order.orderType,
                        isFavorite,
                        onOpen,
                        Modifier.trackPosition(positionState)
                    )
                    PickupActionSection(
                        showBadge,
                        pickupAt,
                        isFavorite,
                        onReport,
                        actionState = actionState
                    )
                }
            }
        }
    }
}

/**
 * Renders an invitation. It shows the date and pickup window, or a countdown for flash-sale
 * orders, with an optional time-zone caption. The item line, a divider and InvitationActions
 * follow. Rows are built inline as equal-weight halves rather than through OrderInfoLine.
 */
@Composable
fun InvitationDetails(
    invitation: OrderDataForInvitation,
    onOpen: (() -> Unit)?,
    isSeltaRia: Boolean
) {
    val context = LocalContext.current
    // The countdown choice follows the invitation's own order type. The isSeltaRia parameter is
    // only forwarded to InvitationActions.
    val isFlashSaleOrder = invitation.orderType == OrderType.FLASH_SALES
    var countdownText by remember { mutableStateOf("") }

    // Calculate time-dependent values within composable scope
    val endTime = invitation.pickupInterval?.intervalEnd?.let { parseToMillis(it) }
    val currentTime = System.currentTimeMillis()
    val timeLeft = endTime?.let { it - currentTime }

    // Counts down to the end of the pickup window once per second
    LaunchedEffect(invitation) {
        // Same ticker as in the order composables. It restarts when the invitation changes by
        // equality.
        launch {
            var remaining = timeLeft ?: return@launch
            while (remaining > 0) {
                countdownText = "%02d:%02d:%02d".format(
                    remaining / 3_600_000,
                    remaining / 60_000 % 60,
                    remaining / 1_000 % 60
                )
                delay(1_000)
                remaining -= 1_000
            }
        }
    }

    Column {
        Spacer(modifier = Modifier.height(12.dp))
        val contentModifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
        Spacer(modifier = Modifier.size(24.dp))

        Column {
            Row(modifier = contentModifier) {
                Text(
                    text = stringResource(R.string.item_details_information),
                    modifier = Modifier.weight(1f, fill = true),
                    color = TextSecondary,
                    textAlign = TextAlign.Start,
                    style = LabelStyle
                )
                Text(
                    text = stringResource(
                        if (isFlashSaleOrder) R.string.text_message_chat_suprise else R.string.item_details_pickup
                    ),
                    modifier = Modifier.weight(1f, fill = true),
                    color = TextSecondary,
                    textAlign = TextAlign.End,
                    style = LabelStyle
                )
            }

            Row(modifier = contentModifier.padding(top = 2.dp)) {
                Text(
                    text = formatPickupDay(context, invitation.pickupInterval?.intervalStart),
                    modifier = Modifier.weight(1f, fill = true),
                    color = TextPrimary,
                    textAlign = TextAlign.Start,
                    style = BodyStyle
                )
                // The window text is computed even when the countdown is shown in its place.
                val pickupWindow = pickupWindowText(
                    isInLocalTimeZone(invitation.storeInfo.storeTimezone),
                    invitation.pickupInterval,
                    invitation.storeInfo.storeTimezone
                )
                Column(
                    modifier = Modifier.weight(1f, fill = true),
                    horizontalAlignment = Alignment.End
                ) {
                    if (isFlashSaleOrder) {
                        Text(
                            text = countdownText,
                            color = Accent,
                            textAlign = TextAlign.End,
                            style = CountdownStyle
                        )
                    } else {
                        // pickupWindow is already a String, so toString returns it unchanged.
                        Text(
                            text = pickupWindow.toString(),
                            color = TextPrimary,
                            textAlign = TextAlign.End,
                            style = BodyStyle
                        )
                    }
                    // Unlike in OrderInfoLine, the caption here depends only on the zone check, so
                    // it also appears under the countdown.
                    if (!isInLocalTimeZone(invitation.storeInfo.storeTimezone)) {
                        Text(
                            text = stringResource(2132019045),
                            color = TextPrimary,
                            textAlign = TextAlign.End,
                            style = CaptionStyle
                        )
                    }
                }
            }

            Row(modifier = contentModifier.padding(top = 24.dp)) {
                Text(
                    text = stringResource(R.string.item_details_pickup_title),
                    modifier = Modifier.weight(1f, fill = true),
                    color = TextSecondary,
                    textAlign = TextAlign.Start,
                    style = LabelStyle
                )
            }

            Row(modifier = contentModifier.padding(top = 2.dp)) {
                // Limited to one line with an ellipsis, so a long item name cannot make the row
                // taller.
                Text(
                    text = stringResource(
                        R.string.item_details_text_order_for_text,
                        invitation.quantity.toString(),
                        invitation.itemInfo.itemName.toString()
                    ),
                    modifier = Modifier.weight(1f, fill = true),
                    color = TextPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BodyStyle
                )
            }

            OrderSectionDivider()

            // onOpen is the callback that OrderCardContent fills with onRate.
            InvitationActions(onOpen, isSeltaRia)
        }
    }
}

/**
 * A two-column line in which the left text and the right column each take half the width through
 * equal weights. The right column exists even without rightText, which keeps the left text at half
 * width. Null styles fall back to the body style in the primary text colour.
 */
@Composable
fun OrderInfoLine(
    modifier: Modifier,
    leftText: String,
    rightText: String? = null,
    isActive: Boolean = false,
    leftStyle: TextStyle? = null,
    rightStyle: TextStyle? = null
) {
    Row(
        modifier = modifier.padding(top = 2.dp)
    ) {
        Text(
            text = leftText,
            modifier = Modifier.weight(1f, fill = true),
            textAlign = TextAlign.Start,
            style = leftStyle ?: BodyStyle.copy(color = TextPrimary)
        )

        Column(
            modifier = Modifier.weight(1f, fill = true),
            horizontalAlignment = Alignment.End
        ) {
            // The time-zone caption is tied to rightText. Without a right value, isActive has no
            // effect.
            if (rightText != null) {
                // SelectionContainer lets the user select and copy the right value, such as an
                // order id.
                SelectionContainer {
                    Text(
                        text = rightText,
                        textAlign = TextAlign.End,
                        style = rightStyle ?: BodyStyle.copy(color = TextPrimary)
                    )
                }
                if (isActive) {
                    Text(
                        text = stringResource(2132019045),
                        color = TextPrimary,
                        textAlign = TextAlign.End,
                        style = CaptionStyle
                    )
                }
            }
        }
    }
}

/**
 * The title keeps its natural width, and the subtitle takes the remaining space, right-aligned on
 * one line. A long title leaves the subtitle less room, and the subtitle is cut rather than
 * wrapped. The optional badge sits between the two.
 */
@Composable
fun OrderTitleRow(
    modifier: Modifier,
    title: String? = null,
    subtitle: String? = null,
    showBadge: Boolean = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (title != null) {
            Text(
                text = title,
                color = TextSecondary,
                textAlign = TextAlign.Start,
                style = LabelStyle
            )
        }
        if (showBadge) {
            UpdatedBadge()
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f),
                color = TextSecondary,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = LabelStyle
            )
        }
    }
}

/**
 * Shows a price-details label and two lines: the amount paid with the payment method, and the
 * amount paid in credits, each amount in BoldSpan. Both lines are always drawn. formatPrice
 * decides the text for a null Price.
 */
@Composable
fun PaymentBreakdown(paymentMethod: String?, externalPrice: Price?, voucherPrice: Price?) {
    val rowModifier = Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth()

    Text(
        text = stringResource(R.string.common_price_details),
        modifier = rowModifier.padding(top = 24.dp),
        color = TextSecondary,
        textAlign = TextAlign.Start,
        style = LabelStyle
    )

    val externalText = buildAnnotatedString {
        // The label is the payment method name followed by a colon and a space, with the bold
        // amount after it.
        append("$paymentMethod: ")
        withStyle(BoldSpan) {
            append(formatPrice(externalPrice, 1))
        }
    }
    Text(
        text = externalText,
        modifier = rowModifier.padding(top = 2.dp),
        color = TextPrimary,
        textAlign = TextAlign.Start,
        style = BodyStyle
    )

    val voucherText = buildAnnotatedString {
        // The credits label comes from a string resource and uses the same colon format as the
        // method line.
        append(stringResource(R.string.order_details_credits_item_price_title) + ": ")
        withStyle(BoldSpan) {
            append(formatPrice(voucherPrice, 1))
        }
    }
    Text(
        text = voucherText,
        modifier = rowModifier.padding(top = 2.dp),
        color = TextPrimary,
        textAlign = TextAlign.Start,
        style = BodyStyle
    )
}

/**
 * Emits up to two siblings into the caller's Row: an icon and a white label, each chosen by state.
 * Either can be missing on its own. COLLECTION_DELEGATED gets a label but no icon, and ACTIVE gets
 * neither.
 */
@Composable
fun OrderStateIcon(
    state: OrderState,
    isCharity: Boolean,
    isSeltaRia: Boolean
) {
    val iconRes = when (state) {
        OrderState.CANCELED,
        OrderState.REFUNDED -> 2131231682
        OrderState.EXPIRED,
        OrderState.DECLINED -> 2131231765
        OrderState.CANCELED_BY_STORE -> 2131231779
        OrderState.COLLECTED -> 2131231703
        OrderState.NOT_COLLECTED -> 2131231778
        else -> null
    }

    if (iconRes != null) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
    }

    val textRes = when (state) {
        OrderState.COLLECTION_DELEGATED -> 2132018993
        OrderState.CANCELED,
        OrderState.REFUNDED -> 2132018945
        OrderState.EXPIRED,
        OrderState.DECLINED -> 2132018949
        OrderState.CANCELED_BY_STORE -> 2132018951
        // COLLECTED has three label cases. isSeltaRia true selects the second id whatever
        // isCharity is. isCharity without isSeltaRia selects the first. Neither selects the third.
        OrderState.COLLECTED -> if (!isSeltaRia && isCharity) {
            2132018999
        } else if (isSeltaRia) {
            2132018947
        } else {
            2132018998
        }
        OrderState.NOT_COLLECTED -> 2132018950
        else -> null
    }

    textRes?.let {
        Text(
            text = stringResource(it),
            modifier = Modifier.padding(start = 4.dp),
            color = SurfaceWhite,
            style = StateStyle
        )
    }
}

/**
 * Emits an image and a white label as siblings with no container, so the caller's layout decides
 * how they sit.
 */
@Composable
fun OrderEmptyState() {
    Image(
        painter = painterResource(2131231079),
        contentDescription = null
    )
    Text(
        text = stringResource(R.string.s_inbox_tooltip_social_body),
        modifier = Modifier.padding(start = 4.dp),
        color = SurfaceWhite,
        style = StateStyle
    )
}

/**
 * The whole row is clickable, with a 24dp gap below it. The logo loads asynchronously; if loading
 * fails, one of two fallback drawables is shown, chosen by isDonation. A null order gives a null
 * image model and empty names.
 */
@Composable
fun OrderHeader(
    onOpen: (() -> Unit)?,
    order: Order?,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .padding(bottom = 24.dp)
            .clickable { onOpen?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle clip is applied before the size, and both apply to the 48dp logo box.
        AsyncImage(
            model = order?.itemOrStoreLogoUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp),
            error = painterResource(if (order != null && order.isDonation) 2131231044 else 2131231172)
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Both names are limited to one line with an ellipsis, so long store or item names do
            // not wrap.
            Text(
                text = order?.storeName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = TextPrimary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TitleStyle
            )
            Text(
                text = order?.itemName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = TextPrimary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodyStyle
            )
        }
    }
}

/**
 * Emits two siblings: an 8dp vertical divider in the spacer colour, then a pill holding a dot and
 * a short label. It belongs inside a Row so both parts sit beside the preceding text, as in both
 * callers here.
 */
@Composable
fun UpdatedBadge() {
    VerticalDivider(thickness = 8.dp, color = BadgeSpacerColor)
    Row(
        modifier = Modifier.background(BadgeBackground, CircleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(6.dp)
                .size(8.dp)
                .background(BadgeDot, CircleShape)
        )
        Text(
            text = stringResource(2132017482),
            modifier = Modifier.padding(end = 8.dp),
            color = TextPrimary,
            style = CaptionStyle
        )
    }
}

/**
 * Keyed on the enum ordinal, so the result depends on the declaration order of OrderState.
 * Inserting or reordering constants changes which states map to which string. Ordinals 11 and 2
 * share one id, and 3 and 4 share another. Any other ordinal gives null, which the caller turns
 * into an empty title.
 */
fun charityStateTitleResId(state: OrderState): Int? {
    return when (state.ordinal) {
        0 -> 2132017488
        11 -> 2132017492
        2 -> 2132017492
        3, 4 -> 2132017493
        1 -> 2132017494
        else -> null
    }
}

/**
 * Also keyed on the ordinal. The flag is named isSeltaRia here, but OrderSummaryContent passes
 * isDonation, and the flag affects only ordinal 1. Unlisted ordinals give null, which the caller
 * turns into an empty title.
 */
fun stateSubtitleResId(state: OrderState, isSeltaRia: Boolean): Int? {
    return when (state.ordinal) {
        11, 6, 2, 4, 5 -> 2132019031
        1 -> if (isSeltaRia) 2132018948 else 2132018947
        else -> null
    }
}

/**
 * Builds the pickup window text in one of two forms. Start and end are always formatted with the
 * device clock first, and the store offset is computed whenever a zone is given, even when the
 * chosen form does not use it.
 */
@Composable
fun pickupWindowText(
    isExpired: Boolean,
    pickup: PickupInterval?,
    storeTz: String?
): String {
    val context = LocalContext.current
    val start = formatTime(context, pickup?.intervalStart)
    val end = formatTime(context, pickup?.intervalEnd)
    // The offset is the store zone's offset at this moment, so it follows daylight-saving changes.
    // Example: a zone currently at +05:30 gives GMT+05:30.
    val offset = storeTz?.let {
        "GMT${ZoneId.of(it).rules.getOffset(Instant.now())}"
    }
    // A true flag formats both ends with the device clock and no offset. False formats them in the
    // store zone and appends the offset. OrderSummaryContent, InvitationDetails and OrderDetails
    // pass the local-zone check here.
    return if (isExpired) {
        stringResource(2132019023, start, end)
    } else {
        // In every call here, the flag comes from isInLocalTimeZone on the same zone. A null zone
        // therefore always takes the device-clock branch, and the dash fallback is not reached
        // from these callers.
        stringResource(
            2132018917,
            formatTimeInZone(pickup?.intervalStart, storeTz),
            formatTimeInZone(pickup?.intervalEnd, storeTz),
            offset ?: "-"
        )
    }
}

// A missing store time zone counts as the device's own
fun isInLocalTimeZone(storeTz: String?): Boolean {
    val now = Instant.now()
    // Compares current UTC offsets, not zone ids. Two different zones that share an offset right
    // now count as local, and the answer can change when either side enters or leaves daylight
    // saving. Example: Europe/Paris and Europe/Berlin, both at +01:00, give true. ZoneId.of throws
    // for an id it cannot parse.
    val storeTzOffset = storeTz?.let { ZoneId.of(it).rules.getOffset(now) } ?: return true
    val localTzOffset = ZoneId.systemDefault().rules.getOffset(now)
    return localTzOffset == storeTzOffset
}
