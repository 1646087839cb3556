/*
 * Shows a single order in a Compose screen, with a cancel countdown dialog, a decision dialog and
 * an embedded rating view, and reports screen and survey analytics. onCreate collects the view
 * model's close and error flows, sets the content from the view model's order flow and passes the
 * order id to the view model. If there is no id, it closes at once. Composition renders the order
 * through showOrderContainer, showOrderScreen and showOrderScaffold, and remembered state controls
 * which dialogs are visible. orderState and trackPending hold back the screen event in
 * trackOrderScreen until a state is known, and pendingNpsItem carries an unsubmitted survey item
 * from the rating view to onDestroy.
 */
package com.app.tgtg.activities.orderview.manufacture

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.Q_2
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.util.ComposeUtils
import app.badge.InjectableActivity
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.CalnoRix
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import dialog.pickupCountdown
import app.orders.ui.OrderActivityLambda
import kotlinx.coroutines.launch
import loading.showLoader
import calnorix.NpsItem
import calnorix.NpsViewState
import app.orders.ui.OrderDetailLambda
import orderview.OrderTopBar
import app.orders.ui.OrderViewModel
import sheet.decisionDialog
import theme.AppColors
import app.helpcenter.HelpDeskConfig
import app.util.AppUtils
import java.util.Locale

class ManufacturerOrderActivity : InjectableActivity(18) {

    val viewModel: OrderViewModel by viewModels()

    private val lazyHelper = lazy {
        OrderActivityLambda(this)
    }

    /**
     * Registered with the back dispatcher in onCreate and removed in onDestroy.
     */
    private val backPressedCallback = Q_2(this, 19)

    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmField
        var stableFlags = 0
    }

    @JvmField var eventTracker: HelpDeskConfig? = null

    /**
     * Set when trackOrderScreen runs before the order state is known. While it is set, each
     * composition of showOrderScreen retries the screen event.
     */
    private var trackPending: Boolean = false

    /**
     * Upper-cased name of the shown order's state. It is refreshed on every composition of
     * showOrderScreen and read again by onResume, and stays null until an order has been composed.
     */
    private var orderState: String? = null

    @Composable
    fun showOrderScaffold(
        orderEntity: Order,
        cancelOrder: () -> Unit,
        showConfirmationTap: () -> Unit,
        onDetailDismiss: () -> Unit,
        onStartForResult: (Intent, Int) -> Unit,
    ) {

        val scrollState = rememberScrollState()
        val uiState = viewModel.uiState.collectAsState()
        // Starts as offline when there is no network connection
        val showSnack = remember {
            mutableStateOf(!AppUtils.isNetworkConnected(this@ManufacturerOrderActivity))
        }

        Scaffold(
            topBar = { OrderTopBar(this@ManufacturerOrderActivity) },
        ) { innerPadding ->

            OrderDetailLambda(
                padding = innerPadding,
                scrollState = scrollState,
                orderEntity = orderEntity,
                context = this@ManufacturerOrderActivity,
                onStartForResult = onStartForResult,
                uiState = uiState,
                onDetailDismiss = onDetailDismiss,
                cancelOrder = cancelOrder,
                showConfirmationAlert = showConfirmationTap,
                showSnack = showSnack,
            )
        }

    }

    /**
     * Survey item that is shown but not yet submitted; if it is still set, onDestroy reports it as
     * a survey screen event without the close action.
     */
    var pendingNpsItem: NpsItem? = null

    @Composable
    fun showRatingView(tempOrder: Order) {
        // Builds a one-item list; itemName is forced non-null, so an order without one throws
        // here.
        val list = listOf(
            NpsItem(
                tempOrder.orderId,
                NpsViewState.ViewStateRating,
                tempOrder.itemName!!,
                null,
                true,
            )
        )
        // Runs on every composition, so the shown item is marked pending each time; only a call
        // with submit true clears it.
        submitCalnoRix(list[0], false)
        // The factory runs once, when the view enters composition, so later recompositions don't
        // rebuild the rating view from a new list.
        AndroidView(
            factory = { ComposeUtils.createRatingView(this@ManufacturerOrderActivity, list) },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
        )
    }

    @Composable
    fun showOrderScreen(tempOrder: Order) {

        val isOrderProgress = remember {
            mutableStateOf(false)
        }

        val showAlert = remember {
            mutableStateOf(false)
        }

        val lastDialogTime = remember {
            mutableLongStateOf(0L)
        }

        orderState = tempOrder.state.name.uppercase(Locale.getDefault())

        // Retries a screen event that trackOrderScreen deferred, now that orderState is non-null.
        if (trackPending) {
            trackOrderScreen(orderState)
        }

        val onDetailDismiss: () -> Unit = {
            this@ManufacturerOrderActivity.onBackPressedDispatcher.onBackPressed()
        }

        // Remembered, so the same lambda object is kept across recompositions.
        val cancelOrder: () -> Unit = remember {
            {
                isOrderProgress.value = true
            }
        }

        val showConfirmationAlert: () -> Unit = remember {
            {
                showAlert.value = true
            }
        }

        val onStartForResult: (Intent, Int) -> Unit = { intent, requestCode ->
            startActivityForResult(intent, requestCode)
        }

        // The scaffold's cancel slot gets the back-press lambda, its confirmation slot opens the
        // countdown dialog and its dismiss slot opens the decision dialog.
        this@ManufacturerOrderActivity.showOrderScaffold(
            orderEntity = tempOrder,
            cancelOrder = onDetailDismiss,
            showConfirmationTap = cancelOrder,
            onDetailDismiss = showConfirmationAlert,
            onStartForResult = onStartForResult,
        )

        // Confirming hides the dialog and then asks the view model to confirm cancellation;
        // dismissing or tapping outside only hides it.
        if (isOrderProgress.value) {
            val tryAgain: () -> Unit = remember {
                { isOrderProgress.value = false }
            }
            pickupCountdown(
                title = 2132017368,
                confirmText = 2132017366,
                confirmColor = AppColors.confirmColor,
                onConfirm = {
                    isOrderProgress.value = false
                    viewModel.confirmCancellation()
                },
                dismissText = 2132017365,
                onDismiss = tryAgain,
                dismissColor = AppColors.dismissColor,
                onDismissRequest = { isOrderProgress.value = false },
            )

            lastDialogTime.longValue = System.currentTimeMillis()
        }

        if (showAlert.value) {
            val closeTap: () -> Unit = remember {
                { showAlert.value = false }
            }
            // Both callbacks do the same thing: they hide the dialog.
            decisionDialog(
                true,
                closeTap,
                { showAlert.value = false },
            )
        }
    }

    @Composable
    fun showOrderContainer(tempOrder: Order?) {
        // The loader and the order screen are decided separately, so both show while loading is
        // true and an order is already present.
        val isLoading by viewModel.isLoading.collectAsState()
        if (isLoading) {
            showLoader()
        }
        if (tempOrder != null) {
            showOrderScreen(tempOrder)
        }
    }

    /**
     * With submit false the item is only kept as pending. With submit true the rating is sent with
     * user, item and time ratings fixed at 5 and the item's survey answer and feedback; the
     * pending item is then cleared and both survey events are tracked.
     */
    fun submitCalnoRix(npsItem: NpsItem, submit: Boolean) {
        pendingNpsItem = npsItem
        if (submit) {
            viewModel.resetFlag()
            viewModel.submitRating(
                npsItem.orderId,
                orderRating = OrderRatingItem(
                    userRating = Rating(5),
                    itemRating = Rating(5),
                    timeRating = Rating(5),
                    calnoRix = CalnoRix(
                        recommendation = npsItem.rating,
                        comment = npsItem.feedback,
                    ),
                )
            )
            pendingNpsItem = null
            trackNpsSurvey(npsItem, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 with result 1002 is handled: the result is passed on to this
        // activity's caller and the screen closes through the back dispatcher, just as a user back
        // press would.
        if (requestCode == 1000) {
            if (resultCode == 1002) {
                this.setResult(1002)
                this.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        AppUtils.setStatusBarStyle(window, this, 2131099685, true)
        // Each flow gets its own coroutine because collect suspends for as long as its flow runs;
        // both end with the lifecycle scope.
        lifecycleScope.launch {
            viewModel.closeScreen.collect { finishAfterTransition() }
        }
        lifecycleScope.launch {
            viewModel.errorMessages.collect { message ->
                Toast.makeText(this@ManufacturerOrderActivity, message, Toast.LENGTH_LONG).show()
            }
        }

        onBackPressedDispatcher.addCallback(backPressedCallback)

        initContent()

        // Recomposes each time the order flow emits; while the order is null, at most the loader
        // is shown.
        this.setContent {
            val order by viewModel.orderRepository.collectAsState()
            showOrderContainer(order)
        }
        // Without an order id, a generic error is shown and the screen finishes right after its
        // content is set.
        viewModel.getOrderId()?.let {
            viewModel.cancelOrder(it)
        } ?: run {
            Toast.makeText(this, R.string.key_error_genric, Toast.LENGTH_LONG).show()
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An item still pending at this point is tracked with trackAction false, so only the
        // survey screen event is sent.
        pendingNpsItem?.let {
            trackNpsSurvey(it, false)
        }
        backPressedCallback.remove()
        // lazyHelper is read only here, so the helper is built during onDestroy just to run
        // onLambda.
        lazyHelper.value.onLambda()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current order's id to cancelOrder on every resume; nothing is passed before
        // the first order arrives.
        viewModel.orderRepository.value?.run {
            viewModel.cancelOrder(orderId)
        }
        // If no order has been composed yet, orderState is null and this call only sets
        // trackPending.
        trackOrderScreen(orderState)
    }

    /**
     * Both events carry the same source, step and order id; trackAction adds the close event
     * before the screen event.
     */
    fun trackNpsSurvey(npsItem: NpsItem, trackAction: Boolean) {
        if (trackAction) {
            viewModel.eventTracker.track(
                AnalyticsEvent.ACTION_CLOSE_NPS, mapOf(
                    AnalyticsProperty.NPS_SOURCE to "Order_Overview",
                    AnalyticsProperty.NPS_STEP to npsItem.viewState.trackingName(),
                    AnalyticsProperty.ORDER_ID to npsItem.orderId
                )
            )
        }

        viewModel.eventTracker.track(
            AnalyticsEvent.SCREEN_NPS_SURVEY, mapOf(
                AnalyticsProperty.NPS_SOURCE to "Order_Overview",
                AnalyticsProperty.NPS_STEP to npsItem.viewState.trackingName(),
                AnalyticsProperty.ORDER_ID to npsItem.orderId
            )
        )
    }

    fun trackOrderScreen(state: String?) {
        // Without a known state the screen event is sent once the order is shown
        if (state == null) {
            trackPending = true
            return
        }
        // The order-derived values are null while no order is loaded, swipe is always reported as
        // inactive, and the notification setting is read when the event is sent.
        val map = hashMapOf(
            AnalyticsProperty.STATE to state,
            AnalyticsProperty.SWIPE_ACTIVE to false,
            AnalyticsProperty.NOTIFICATION_ENABLED to NotificationManagerCompat.from(this@ManufacturerOrderActivity)
                .areNotificationsEnabled(),
            AnalyticsProperty.ORDER_ID to viewModel.getOrderId(),
            AnalyticsProperty.ITEM_TYPE to viewModel.orderRepository.value?.orderTypeMappedToItemTypeForTracking(),
            AnalyticsProperty.CANCELLING_ENTITY to viewModel.orderRepository.value?.cancellingEntity,
            AnalyticsProperty.PAYMENT_STATE to viewModel.orderRepository.value?.paymentState
        )

        viewModel.eventTracker.track(AnalyticsEvent.SCREEN_ORDER, map)
        // Cleared only once the event is sent, which stops showOrderScreen from repeating it on
        // later compositions.
        trackPending = false
    }
}
