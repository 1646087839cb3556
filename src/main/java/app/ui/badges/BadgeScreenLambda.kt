/*
 * Builds the lambdas run by a badges grid, a charity plan screen and an order bottom sheet. The
 * grid builder adds a full-width header, then for each badge collection an optional title row, one
 * cell per badge, and a divider between collections. The store click handler writes the chosen
 * store into two Compose states and logs an analytics event. The bottom sheet updater fills a view
 * binding from an optional order and wires its close, collect and swipe controls to the given
 * callbacks.
 */
package app.ui.badges

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.ui.CharityPlanViewModel
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import com.app.tgtg.model.remote.user.response.charity.CharityPlanCollectorType
import databinding.BottomSheetOrderBinding
import extensions.setDebounceClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.orderview.ui.RedeemListener
import redeem.SwipeListener
import state.BadgesUiState
import ui.animatePop
import utils.AnimationListener
import app.util.AppUtils
import utils.DateUtils

/**
 * Returns the content rather than emitting it, so a caller can hand it to a lazy grid; the
 * collections are read from the response each time the returned lambda runs.
 */
fun badgesGridContent(
    response: UserBadgesResponse,
    uiState: BadgesUiState,
    onBadgeClick: (Badge) -> Unit,
    onHeaderClick: () -> Unit
): LazyGridScope.() -> Unit {
    // Full-row items span this many cells, so in a three-column grid they take a whole row.
    val columns = 3
    return {
        item(span = fullRowSpan(columns)) {
            BadgesHeader(response, uiState, onBadgeClick, onHeaderClick)
        }
        // For two collections A and B this emits header, A title, A badges, divider, B title, B
        // badges, and no divider after B.
        for (collection in response.badgeCollections) {
            // A collection without a title gets no section header row, so its badges follow
            // straight after the previous row.
            if (collection.title != null) {
                item(span = fullRowSpan(columns)) {
                    BadgeSectionHeader(title = collection.title)
                }
            }
            // Badges are added by index, each in a single cell, so three fit per row.
            items(collection.badges.size) { index ->
                BadgeView(badge = collection.badges[index], onBadgeClick = onBadgeClick)
            }
            // separator between collections, not after the last one
            if (response.badgeCollections.last() != collection) {
                item(span = fullRowSpan(columns)) {
                    BadgeCollectionDivider()
                }
            }
        }
    }
}

/**
 * Store details are shown only through the two states passed in; the analytics call below runs
 * straight away and does not wait for the launched coroutine.
 */
fun charityStoreClickHandler(
    scope: CoroutineScope,
    viewModel: CharityPlanViewModel,
    weekNumber: Int,
    selectedStore: MutableState<CharityDayScheduleStore?>,
    showStoreDetails: MutableState<Boolean>
): (CharityDayScheduleStore) -> Unit = { store ->
    scope.launch {
        // The store is set before the flag that opens the details, so the details never open with
        // the previous store.
        selectedStore.value = store
        showStoreDetails.value = true
    }
    val timeFormat = viewModel.timeFormat
    viewModel.trackEvent(
        AnalyticsEvent.SCREEN_DONATION_PLAN,
        mapOf(
            AnalyticsProperty.IS_PRIMARY_CHARITY_COLLECTOR to (store.collectorType == CharityPlanCollectorType.PRIMARY),
            AnalyticsProperty.WEEK_NUMBER to weekNumber,
            AnalyticsProperty.EXPECTED_DATE_COLLECTION to viewModel.dateFormat.format(DateUtils.toEpochMillis(store.startTime)),
            AnalyticsProperty.EXPECTED_STARTING_TIME_COLLECTION to timeFormat.format(DateUtils.toEpochMillis(store.startTime)),
            AnalyticsProperty.EXPECTED_ENDING_TIME_COLLECTION to timeFormat.format(DateUtils.toEpochMillis(store.endTime))
        )
    )
}

/**
 * Returns a block applied to the bottom sheet binding; every read from the order is null-safe, and
 * the quantity used for the item name falls back to 1 when the order or its quantity is missing.
 */
fun orderBottomSheetUpdate(
    order: Order?,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    swipeHintCount: Int,
    redeemListener: RedeemListener
): BottomSheetOrderBinding.() -> Unit = {
    tvBottomsheetItemCount.text = String.format(root.context.getString(2132018920), (order?.quantity).toString())
    imageHeader.visibility = View.VISIBLE
    root.background = null
    infoContainer.visibility = View.VISIBLE
    tapToCollectView.visibility = View.GONE
    bottomSheetOrderId.text = order?.orderId

    if (order?.state == OrderState.REDEEMED) {
        // A redeemed order fades the redeemer view to transparent over 250 ms.
        val animator = orderRedeemer.animate().alpha(0f).setDuration(250L)
        val listener = AnimationListener()
        // Dismissal waits for the fade to end and is launched in the given scope.
        listener.onAnimationEnd = {
            scope.launch {
                onDismiss()
            }
        }
        animator.setListener(listener).start()
    }
    if (swipeHintCount > 0) {
        // A positive hint count makes the swipe control pop as a cue; zero or less leaves it
        // still.
        orderRedeemer.binding.slideCollect.animatePop()
    }

    val context = root.context
    val storeNameAndBranch = order?.storeNameAndBranch
    val itemName = order?.itemName
    val quantity = order?.quantity ?: 1

    // title and content
    if (AppUtils.isNullOrEmpty(storeNameAndBranch)) {
        // With no store name the row is removed from the layout rather than shown blank.
        storeNameBottomSheet.visibility = View.GONE
    } else {
        storeNameBottomSheet.text = storeNameAndBranch
        storeNameBottomSheet.visibility = View.VISIBLE
    }

    if (AppUtils.isNullOrEmpty(itemName)) {
        // Without an item name, a plural text chosen by quantity stands in, so quantity 1 and
        // quantity 3 can give different wording.
        tvBottomsheetItemName.text = context.resources.getQuantityText(2131886103, quantity)
        tvBottomsheetItemName.visibility = View.VISIBLE
    } else {
        tvBottomsheetItemName.text = itemName
        tvBottomsheetItemName.visibility = View.VISIBLE
    }

    // buttons
    imClose.setDebounceClickListener { onDismiss() }
    orderRedeemer.binding.btnCollect.setDebounceClickListener { redeemListener.onCollectClick() }
    orderRedeemer.binding.slideCollect.setOnSeekBarChangeListener(SwipeListener(redeemListener, this, 1))
}
