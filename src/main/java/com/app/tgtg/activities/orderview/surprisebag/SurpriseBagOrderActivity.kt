package com.app.tgtg.activities.orderview.surprisebag

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.app.tgtg.activities.orderview.OrderRedeemer
import androidx.navigation.compose.NavHost
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.compose.rememberNavController
import app.order2.InvitationCallbacks
import app.badge.InjectableActivity
import app.di.Navigator
import app.core.OrderViewScreen
import app.order2.OrderNavHostBuilder
import app.order2.OrderViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import androidx.navigation.NavHostController
import extensions.formatPriceTimes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Shows one surprise-bag order (opened with ORDERID, or with an invitationId for a delegated
 * collection): its pickup window and state, cancelling it, help, and accepting an invitation.
 * The screens of the order flow hang off one NavHost built by OrderNavHostBuilder.
 */
class SurpriseBagOrderActivity : InjectableActivity(19) {

    val viewModel: OrderViewModel by viewModels()

    @JvmName("viewModelAccess")
    fun getViewModel(): OrderViewModel = viewModel

    fun viewModel(): OrderViewModel = viewModel

    /** Injected (InjectableActivity kind 19): the help desk sections, the local notifications and the sharing service. */
    @JvmField var helpDeskConstant: app.helpcenter.HelpDeskConfig? = null
    @JvmField var analyticsTracker: app.notifications.LocalNotificationManager? = null
    @JvmField var configHelper: share.SharingService? = null

    /** The sharing service; the screen is injected before it shows anything to share. */
    val sharingService: share.SharingService
        get() = checkNotNull(configHelper) { "SurpriseBagOrderActivity was not injected" }

    companion object {
        /** The request code of the screens the order screen opens for a result. */
        const val defaultRequestCode = 1000
        /** The rating screen's request code; it answers 128 with the rating given. */
        const val RATING_REQUEST = 128
    }

    /** Emits true when the screen asks for the reminder popup. */
    val mutableFlagA = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { OrderHost() } }
        lifecycleScope.launch { app.order2.RepeatOnStartedCollector(this@SurpriseBagOrderActivity).invoke(this) }
        lifecycleScope.launch { viewModel.surveys.collect { openSurvey(it) } }
        lifecycleScope.launch { openMainWithPopup() }
    }

    /** An invitation that can't be opened here (another region, or no longer active): the main screen says why. */
    private suspend fun openMainWithPopup() {
        val popup = kotlinx.coroutines.flow.merge(
            viewModel.isRegionError.filter { it }.map { app.order2.PopupType.WRONG_REGION },
            viewModel.isUnauthorizedError.filter { it }.map { app.order2.PopupType.INVITATION_NOT_ACTIVE },
        ).first()
        app.util.MainActivityLauncher(this).apply { popupType = popup }.launch()
    }

    @Composable
    private fun OrderHost() {
        val navController = rememberNavController()
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val order by viewModel.orderFlow.collectAsState()
        val orderLiveData = remember { mutableStateOf<Order?>(null) }
        orderLiveData.value = order
        val invitationLiveData = remember { mutableStateOf<InvitationFromDeeplinkResponse?>(null) }
        invitationLiveData.value = viewModel._invitationFlow.collectAsState().value
        val deeplinkLiveData = remember { mutableStateOf<InvitationCallbacks?>(null) }
        val states = List(7) { remember { mutableStateOf<Order?>(null) } }
        val refreshState = remember { mutableStateOf(false) }
        NavHost(
            navController = navController,
            startDestination = OrderViewScreen.INSTANCE,
            builder = OrderNavHostBuilder(
                this, states[0], states[1], states[2], states[3], states[4], states[5], states[6],
                refreshState, sheetState, scope, orderLiveData, invitationLiveData, navController, deeplinkLiveData,
            ),
        )
    }

    /** Loading, errors and the answer to a cancel request, shown over any order content. */
    @Composable
    fun PopupsContent(
        order: Order?,
        orderState: MutableState<Order?>,
        invitationState: MutableState<Order?>,
        pickupState: MutableState<Order?>,
        errorState: MutableState<Order?>,
        sheetState: MutableState<Order?>,
        allergenState: MutableState<Order?>,
        loadingState: MutableState<Order?>,
    ) {
        val loading by viewModel.loading.collectAsState()
        val cancelState by viewModel.cancelState.collectAsState()
        val error = remember { mutableStateOf<Throwable?>(null) }
        LaunchedEffect(viewModel) { viewModel.errors.collect { error.value = it } }
        if (loading) CircularProgressIndicator(Modifier.padding(16.dp))
        error.value?.let {
            AlertDialog(
                onDismissRequest = { error.value = null },
                confirmButton = { TextButton(onClick = { error.value = null }) { Text(stringResource(R.string.error_generic_ok)) } },
                text = { Text(stringResource(R.string.error_generic)) },
            )
        }
        if (cancelState == CancelOrderState.CANCEL_DEADLINE_EXCEEDED) {
            AlertDialog(
                onDismissRequest = { viewModel.cancelState.value = CancelOrderState.IDLE },
                confirmButton = {
                    TextButton(onClick = { viewModel.cancelState.value = CancelOrderState.IDLE }) { Text(stringResource(R.string.error_generic_ok)) }
                },
                text = { Text(stringResource(R.string.order_view_cancel_deadline_exceeded)) },
            )
        }
    }

    /** Asks the invited user to accept collecting the order. */
    @Composable
    fun AcceptInvitationContent(refreshState: MutableState<Boolean>) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.order_view_invitation_title), style = MaterialTheme.typography.titleLarge)
            Button(onClick = { refreshState.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_view_accept_invitation))
            }
        }
    }

    /** The order itself: store, bag, pickup window and state, with cancel and help actions. */
    @Composable
    fun MainContent(
        order: Order,
        pickupState: MutableState<Order?>,
        orderState: MutableState<Order?>,
        invitationState: MutableState<Order?>,
        errorState: MutableState<Order?>,
        allergenState: MutableState<Order?>,
        loadingState: MutableState<Order?>,
        navHostState: NavHostController,
    ) {
        // A donated bag goes to charity, so the donor has nothing to collect: it shows as the order card shows a donation.
        if (order.isDonation) return Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { app.order.ui2.OrderCardContent(isPickedUp = false, showBadge = false, order = order) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(order.storeName.orEmpty(), Modifier.clickable { app.order2.SurpriseBagOrderCallback(this@SurpriseBagOrderActivity, 6).invoke(order.storeId.value.toInt()) }, style = MaterialTheme.typography.headlineSmall)
            order.itemName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            order.pickupInterval?.let {
                val start = app.util.DateFormatter.formatDay(this@SurpriseBagOrderActivity, it.intervalStart) + " " + app.util.DateFormatter.formatTime(this@SurpriseBagOrderActivity, it.intervalStart)
                Text(stringResource(R.string.order_view_pickup_window, start.trim(), app.util.DateFormatter.formatTime(this@SurpriseBagOrderActivity, it.intervalEnd)))
            }
            Text(stringResource(R.string.order_view_quantity, order.quantity))
            Text(stringResource(R.string.order_view_total, order.totalPrice.formatPriceTimes(1)))
            Text(stringResource(R.string.order_view_state, order.state.name))
            // The buyer's order that a friend took over through the invitation.
            if (order.state == OrderState.COLLECTION_DELEGATED && !viewModel.canRedeem(order)) Text(stringResource(R.string.invitation_accepted))
            if (viewModel.canRedeem(order)) {
                val label = stringResource(R.string.order_view_swipe_to_collect)
                AndroidView(
                    factory = { context ->
                        OrderRedeemer(context).apply { slider.setOnSlideCompletedListener { viewModel.redeem(order) } }
                    },
                    update = { it.setText(label) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            if (order.state == OrderState.ACTIVE) {
                OutlinedButton(onClick = { viewModel.cancelOrderFor(order) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.order_view_cancel))
                }
                TextButton(onClick = { viewModel.shareOrder(order) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.share))
                }
                TextButton(onClick = { app.order2.SurpriseBagOrderCallback(this@SurpriseBagOrderActivity, 2).invoke(true) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.order_view_add_to_calendar))
                }
            }
            // A collected order asks for its rating; the rating link (from_rating_notification) asks at once.
            if (order.state == OrderState.REDEEMED && !order.isRated) {
                val asked = remember { mutableStateOf(intent.getBooleanExtra("from_rating_notification", false)) }
                RatingStars(order)
                if (asked.value) {
                    AlertDialog(onDismissRequest = { asked.value = false }, confirmButton = {}, text = { RatingStars(order) { asked.value = false } })
                }
            }
            // A collected order fetches the special reward it earned; its card opens the reward to redeem it.
            if (order.state == OrderState.REDEEMED) {
                LaunchedEffect(order.orderId) { app.order2.OrderActivityRemindLambda(this@SurpriseBagOrderActivity, null).invokeSuspend(Unit) }
                val reward by viewModel.specialReward.collectAsState()
                (reward as? com.app.tgtg.model.remote.torlania.SpecialReward)?.let { earned ->
                    Text(stringResource(R.string.special_rewards_reward_claimed), style = MaterialTheme.typography.titleMedium)
                    app.ui.rewards.RewardCard(Modifier.clickable { app.order2.SurpriseBagOrderCallback(this@SurpriseBagOrderActivity, 3).invoke(earned) }, 80f, earned, false)
                }
            }
            TextButton(onClick = { openHelpCenter() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_view_help))
            }
        }
    }

    /** The order's rating question: a tap on a star opens the rating with that many stars. */
    @Composable
    private fun RatingStars(order: Order, onOpen: () -> Unit = {}) {
        Column {
            Text(stringResource(R.string.order_view_rate))
            androidx.compose.foundation.layout.Row {
                for (stars in 1..5) {
                    TextButton(onClick = { onOpen(); openRating(order, stars) }) { Text(stringResource(R.string.order_view_rate_stars, stars)) }
                }
            }
        }
    }

    fun openRating(order: Order, stars: Int) {
        val intent = Intent(this, com.app.tgtg.activities.rating.v1.RatingActivity::class.java).putExtra("order", order).putExtra("rating", stars)
        startActivityForResult(intent, RATING_REQUEST)
    }

    /** Back from the rating: the order is read again, now rated. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RATING_REQUEST) viewModel.reset()
    }

    /** Asks for the permissions a screen of the order needs (notifications, calendar); the answer is remembered. */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), app.obnedor.callbacks.CallbackDispatcher(this, 11)::onActivityResult)

    /** Opens the store the order was bought from. */
    fun navigateToStore(storeId: Int) {
        Navigator.openStore(this, storeId = storeId.toString())
    }

    /** Help with this order: the help center opens on the order's help request, which carries the order. */
    fun openHelpCenter() {
        val request = viewModel.orderFlow.value?.let { order ->
            app.helpcenter.HelpAnswerRequest(R.string.manage_account_help_with_order, app.helpcenter.HelpCategory.ORDER, arrayListOf(checkNotNull(helpDeskConstant).orderSection()), order)
        }
        val intent = Intent(this, com.app.tgtg.activities.helpdesk.HelpCenterActivity::class.java)
            .putExtra("GO_TO_ORDER_HELP", true).putExtra(app.helpcenter.OrderAction.EXTRA_REQUEST, request)
        startActivityForResult(intent, 720)
    }

    /** Re-reads the order after a screen it started reports a change. */
    fun checkSurpriseBagStatus() {
        viewModel.reset()
    }

    /** Opens the survey the collect asks for: the bring-back-magic one, or the reward's (redeemed or expired unused). */
    private fun openSurvey(type: app.util.SurveyType) {
        startActivity(
            if (type == app.util.SurveyType.BBMSURVEY) Intent(this, com.app.tgtg.activities.survey.bringmagic.LanleRenActivity::class.java)
            else Intent(this, com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity::class.java)
                .putExtra("IS_REDEEMED", type == app.util.SurveyType.USERREDEEMEDREWARDS)
        )
    }

    /** Ends the screen, telling the caller which state the order reached. */
    fun setOrderResult(state: OrderState, resultCode: Int) {
        setResult(resultCode, Intent().putExtra("orderState", state.name).putExtra("orderId", viewModel.orderId()))
        finish()
    }
}
