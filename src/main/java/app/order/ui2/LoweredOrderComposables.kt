/*
 * Each function takes the lowered parameter list and drops changed and changed1. It casts the
 * untyped state and list arguments to their typed forms and runs the matching source-level
 * composable on the given composer through the private compose helper. That helper casts the
 * @Composable lambda to Function2<Composer, Int, Unit> and invokes it with 0 as its changed flags.
 * The two file annotations merge these top-level functions into the multifile facade class
 * OrderComposables.
 */
@file:JvmMultifileClass
@file:JvmName("OrderComposables")

package app.order.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

// The order card's composables in the lowered form (explicit composer, changed flags and default mask) that
// the card's R8-style content lambdas call; each hands the caller's composer to the source-level composable.

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Bit 10 of [defaults] set means [items] was not given and its default (no changes) applies. */
@Suppress("UNCHECKED_CAST")
fun OrderSummaryContent(
    pickupAt: Long?,
    isFavorite: Boolean?,
    order: Order?,
    onOpen: (() -> Unit)?,
    onFavorite: (() -> Unit)?,
    onShare: (() -> Unit)?,
    positionState: MutableState<*>?,
    onReport: (() -> Unit)?,
    showBadge: Boolean,
    actionState: MutableState<*>?,
    items: List<*>?,
    onHelp: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // (defaults and 1024) is evaluated first, because the infix and binds tighter than !=. For
    // example, defaults 1024 or 1025 gives an empty list whatever items holds, while defaults 1
    // keeps items as passed, which may still be null.
    val changes = if (defaults and 1024 != 0) emptyList() else items as List<Changes>?
    compose(composer) {
        // This call resolves to the twelve-argument source-level overload, not back to this
        // function. It receives the filtered changes in place of items.
        OrderSummaryContent(
            pickupAt, isFavorite, order, onOpen, onFavorite, onShare, positionState as MutableState<Float>?, onReport,
            showBadge, actionState as MutableState<Boolean>?, changes, onHelp
        )
    }
}

/**
 * Unlike OrderSummaryContent, this function never reads the default mask; every argument is passed
 * on as given.
 */
@Suppress("UNCHECKED_CAST")
fun OrderDetails(
    order: Order,
    isFavorite: Boolean,
    isPickedUp: Boolean?,
    pickupTime: Long?,
    onOpen: (() -> Unit)?,
    onFavorite: (() -> Unit)?,
    onShare: (() -> Unit)?,
    onReport: (() -> Unit)?,
    positionState: MutableState<*>?,
    showBadge: Boolean,
    actionState: MutableState<*>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    compose(composer) {
        // Only the two states are cast, to MutableState<Float> and MutableState<Boolean>; the
        // casts are unchecked, so the element types are not verified at this point.
        OrderDetails(
            order, isFavorite, isPickedUp, pickupTime, onOpen, onFavorite, onShare, onReport,
            positionState as MutableState<Float>?, showBadge, actionState as MutableState<Boolean>?
        )
    }
}

/**
 * This wrapper and the ones below use only composer and ignore changed.
 */
fun OrderEmptyState(composer: Composer, changed: Int) {
    compose(composer) { OrderEmptyState() }
}

fun OrderStateIcon(state: OrderState, isCharity: Boolean, isSeltaRia: Boolean, composer: Composer, changed: Int) {
    compose(composer) { OrderStateIcon(state, isCharity, isSeltaRia) }
}

fun OrderHeader(onOpen: (() -> Unit)?, order: Order?, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
    compose(composer) { OrderHeader(onOpen, order, modifier) }
}

fun PaymentBreakdown(paymentMethod: String?, externalPrice: com.app.tgtg.model.remote.payment.Price?, voucherPrice: com.app.tgtg.model.remote.payment.Price?, composer: Composer, changed: Int) {
    compose(composer) { PaymentBreakdown(paymentMethod, externalPrice, voucherPrice) }
}

fun OrderSectionDivider(composer: Composer, changed: Int) {
    // This qualified call goes to the divider in the dividers package rather than to this
    // same-named wrapper.
    compose(composer) { dividers.OrderSectionDivider() }
}

fun InvitationDetails(invitation: com.app.tgtg.model.remote.invitation.OrderDataForInvitation, onOpen: (() -> Unit)?, isSeltaRia: Boolean, composer: Composer, changed: Int) {
    compose(composer) { InvitationDetails(invitation, onOpen, isSeltaRia) }
}
