package app.order2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import app.api2.PushSettingsRepository
import app.api2.SeenFlagRepository
import app.api2.UserRepository
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.local.dao.InvitationRemoteSource
import app.local.dao.OrderDaoImpl
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import app.util.SurveyType
import app.order.OrderRepository as OrderDataRepository
import app.api2.OrderRepository as InvitationOrderRepository

/**
 * The surprise-bag order screen's state: the order (by its id, or by the invitation that delegates
 * it), its cancellation, the special reward it earned, and the events the screen reacts to.
 */
class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderDataRepository: OrderDataRepository,
    val userRepository: UserRepository,
    val orderRepository: InvitationOrderRepository,
    val specialRewardRepository: SeenFlagRepository,
    val pushSettingsRepository: PushSettingsRepository,
    private val eventTrackingManager: EventTrackingManager,
    val apiRepository: InvitationOrderRepository,
    val localNotificationManager: Any,
    val voucherDao: Any,
    val orderDao: app.local.dao.OrderSyncSource,
    val charityRepository: CharityOrderRepository,
    val dataStore: DataStore<Preferences>,
) : ViewModel() {

    val repository: InvitationOrderRepository get() = orderRepository

    val loading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> get() = loading
    val loadingFlow: MutableStateFlow<Boolean> get() = loading
    val isOrderLoading = MutableStateFlow(false)

    val orderFlow = MutableStateFlow<Order?>(null)
    @JvmField
    val orderState = OrderStateHolder(orderFlow)
    val orderHolder: OrderStateHolder get() = orderState
    val mutableOrder: MutableStateFlow<Order?> get() = orderFlow
    val pendingOrder: StateFlow<Order?> get() = orderFlow
    /** The texts the screen shares: the invitation link of the order the user shares with a friend. */
    val orderStateFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val updatedOrder: MutableStateFlow<Order?> get() = orderFlow

    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errorFlow: MutableSharedFlow<Throwable> get() = errors
    val errorEvents: MutableSharedFlow<Throwable> get() = errors

    val cancelState = MutableStateFlow(CancelOrderState.IDLE)
    val entityNotFound = MutableStateFlow(false)
    val refresh = MutableStateFlow(false)
    val reactivating = MutableStateFlow(false)
    val navigation = MutableStateFlow<Any?>(null)
    val _navigationFlow: MutableStateFlow<Any?> get() = navigation
    /** The screen's latest event: where it is to go next. */
    val eventFlow: StateFlow<Any?> get() = navigation
    val specialReward = MutableStateFlow<Any?>(null)
    val _rewardFlow: MutableStateFlow<Any?> get() = specialReward

    val invitationFlow = MutableStateFlow<Invitation?>(null)
    val pendingInvitation = MutableStateFlow<Invitation?>(null)
    /** The invitation behind the link the screen was opened from, while it waits for the user. */
    val _invitationFlow = MutableStateFlow<InvitationFromDeeplinkResponse?>(null)
    @JvmField
    val invitationState = StateHolder(_invitationFlow)
    var pendingInvitationId: String? = null
    var pendingCollect = false
    var pendingRedeem = false
    var isRedeemedByCurrentUser = false
    var stampsUpdated = false

    val hasError = MutableStateFlow(false)
    val isRegionError = MutableStateFlow(false)
    val _regionErrorFlow: MutableStateFlow<Boolean> get() = isRegionError
    val isUnauthorizedError = MutableStateFlow(false)
    val _accessDeniedFlow: MutableStateFlow<Boolean> get() = isUnauthorizedError
    val missingOrderIdFlow = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    val mutableChanges = MutableStateFlow<List<Changes>?>(null)
    val changesFlow: StateFlow<List<Changes>?> get() = mutableChanges
    val mutableVisibleChanges = MutableStateFlow<List<Changes>>(emptyList())

    /** The order's inventory changes (its INVENTORY_CHANGED entries), as the donation's inventory screen lists them. */
    val inventoryUpdates: StateFlow<List<Changes>?> = mutableChanges
        .map { changes -> changes?.filter { it.type == com.app.tgtg.model.remote.order.UpdateNotificationType.INVENTORY_CHANGED } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val charityOrderRepository: CharityOrderRepository get() = charityRepository

    private val localOrders: OrderDaoImpl get() = orderDao as OrderDaoImpl

    /** The order table on the device. */
    val localRepository = LocalOrders()
    val orderDataSource: LocalOrders get() = localRepository
    val orderCache: LocalOrders get() = localRepository
    val localOrderRepository = RemoteOrders()
    val invitationRemoteSource = ActiveOrders()
    val invitationSource: Any get() = invitationRemoteSource
    val invitationStore = InvitationStore()
    val userSession = Session()
    val userStateRepository: Session get() = userSession

    /** Whether the app may post notifications, as last read by [refreshNotificationStatus]. */
    val notificationsEnabled = MutableStateFlow(pushSettingsRepository.areNotificationsEnabled())

    /** Whether the app may write to the calendar, as last read by [refreshCalendarStatus]. */
    val calendarEnabled = MutableStateFlow(hasCalendarPermission())

    private fun hasCalendarPermission(): Boolean = app.util.CalendarUtils.hasCalendarPermission(pushSettingsRepository.context)

    fun refreshNotificationStatus() {
        notificationsEnabled.value = pushSettingsRepository.areNotificationsEnabled()
    }

    fun refreshCalendarStatus() {
        calendarEnabled.value = hasCalendarPermission()
    }

    /** Remembers the calendar event made for an order in the stored order, so it is not made twice. */
    suspend fun saveCalendarEventId(orderId: String, calendarEventId: Int) {
        val stored = localOrders.getOrderById(orderId) ?: orderFlow.value?.takeIf { it.orderId == orderId } ?: return
        stored.calendarEventId = calendarEventId
        localOrders.saveOrder(stored)
    }

    inner class LocalOrders {
        val orderDao: OrderDaoImpl get() = localOrders
        val dao: OrderDaoImpl get() = localOrders

        /** Stores [order], keeping the calendar event an earlier copy had; returns that event id. */
        suspend fun saveOrder(order: Order): Long {
            val stored = localOrders.getOrderById(order.orderId)
            if (stored != null && order.calendarEventId == -1) order.calendarEventId = stored.calendarEventId
            localOrders.saveOrder(order)
            return order.calendarEventId.toLong()
        }

        suspend fun save(order: Order) {
            saveOrder(order)
        }
    }

    inner class RemoteOrders {
        /** The order from the backend; without [forceRefresh] a copy loaded earlier in this run is used. */
        suspend fun fetchOrder(orderId: String, forceRefresh: Boolean, source: String?): Result<Order> {
            if (!forceRefresh) orderDataRepository.cachedOrder(orderId)?.let { return Result.success(it) }
            return orderDataRepository.getOrder(orderId)
        }
    }

    inner class ActiveOrders : InvitationRemoteSource {
        /** Puts the brief form of an order among the active orders the home screen shows. */
        suspend fun putActive(brief: BriefOrder) = orderDataRepository.putActive(brief)

        override suspend fun updateState(state: OrderState, orderId: String) = orderDataRepository.setActiveState(orderId, state)

        override suspend fun updateOrderState(state: OrderState, orderId: String) = updateState(state, orderId)
    }

    inner class InvitationStore {
        suspend fun saveInvitationId(invitationId: String) {
            dataStore.edit { it[PENDING_INVITATION_ID] = invitationId }
        }

        suspend fun storedInvitationId(): String? = dataStore.data.first()[PENDING_INVITATION_ID]

        suspend fun clear() {
            dataStore.edit { it.remove(PENDING_INVITATION_ID) }
        }
    }

    /** The signed-in user as the order screen compares it with an order's or invitation's users. */
    inner class Session {
        fun currentUser(): SignedInUser = SignedInUser(userRepository.user.userId.takeIf { it.isNotBlank() }?.let { UserId(it) })
        fun currentUserState(): SignedInUser = currentUser()
    }

    class SignedInUser(val userId: UserId?)

    var invitationPending = savedStateHandle.get<String>("invitationId") != null
    @JvmField
    val isInvitationOrder: Boolean = savedStateHandle.get<String>("invitationId") != null

    init {
        load()
    }

    /** The order id the screen was opened with, or that of the loaded order. */
    fun orderId(): String? =
        (savedStateHandle.get<Any>("ORDERID") as? OrderId)?.value ?: orderFlow.value?.orderId

    fun invitationId(): String? = savedStateHandle.get<String>("invitationId") ?: orderFlow.value?.invitationId

    /** Loads the order by its id, or the delegated order behind the invitation the screen was opened with. */
    fun load() {
        val orderId = (savedStateHandle.get<Any>("ORDERID") as? OrderId)?.value
        val invitationId = savedStateHandle.get<String>("invitationId")
        val linkExternalId = savedStateHandle.get<String>("invitationFromDeeplink")
        if (orderId == null && invitationId == null) {
            // Opened from a shared invitation link: the invitation says whose order it is.
            if (linkExternalId != null) viewModelScope.launch { handleInvitationDeeplink(linkExternalId) }
            return
        }
        viewModelScope.launch {
            loading.value = true
            val result = if (orderId != null) {
                orderDataRepository.getOrder(orderId)
            } else {
                apiRepository.getInvitationOrder(invitationId!!).mapCatching { it ?: throw NoSuchElementException(invitationId) }
            }
            result.fold(
                onSuccess = {
                    // The calendar event made for the order earlier (kept locally), or 0 for none yet.
                    it.calendarEventId = (localOrders.getOrderById(it.orderId)?.calendarEventId ?: 0).coerceAtLeast(0)
                    handleOrder(it)
                },
                onFailure = { error ->
                    if (orderId != null) orderDataRepository.cachedOrder(orderId)?.let { handleOrder(it) } ?: errors.emit(error)
                    else errors.emit(error)
                },
            )
            loading.value = false
        }
    }

    /** Accepts the invitation the screen was opened with, then shows the order it hands over. */
    fun acceptInvitation() {
        val fromLink = _invitationFlow.value?.invitation
        val invitationId = invitationId() ?: fromLink?.id ?: return
        viewModelScope.launch {
            loading.value = true
            val failure = orderRepository.acceptInvitation(fromLink?.externalId ?: invitationId).exceptionOrNull()
            if (failure == null) {
                invitationPending = false
                trackEvent(AnalyticsEvent.ACTION_INVITATION_ACCEPTED, null)
                apiRepository.getInvitationOrder(invitationId).getOrNull()?.let { updateOrderDetails(it) }
            } else {
                errors.emit(failure)
            }
            loading.value = false
        }
    }

    fun specialRewardId(): String? = savedStateHandle.get<String>("specialRewardId")

    /** The invitation id saved while the screen waited, taken out of the store so it is used once. */
    suspend fun loadStoredInvitationId(): String? =
        invitationStore.storedInvitationId()?.also { invitationStore.clear() }

    /** Shows the order behind the invitation whose shared link carries [externalId]. */
    suspend fun fetchOrderByExternalId(externalId: String) = handleInvitationDeeplink(externalId)

    /** Switches the screen to the order [orderId] and loads it. */
    fun openOrder(orderId: String?, orderType: OrderType?) {
        if (orderId.isNullOrBlank()) return
        savedStateHandle["ORDERID"] = OrderId(orderId)
        savedStateHandle["orderType"] = orderType
        load()
    }

    /** How the order is collected, as analytics names it: by the buyer or by someone they invited. */
    fun collectionType(): String =
        if (isInvitationOrder || orderFlow.value?.invitationId != null || invitationFlow.value != null) "DELEGATED" else "SELF"

    suspend fun putActiveOrder(brief: BriefOrder) = invitationRemoteSource.putActive(brief)

    /** Shows [order] and keeps it on the device. */
    suspend fun updateOrderDetails(order: Order) {
        handleOrder(order)
        runCatching { localRepository.saveOrder(order) }
    }

    /** Accepts the invitation of the order [orderId] when it was offered to this user. */
    suspend fun acceptInvitation(orderId: OrderId) {
        val invitationId = orderFlow.value?.takeIf { it.orderId == orderId.value }?.invitationId ?: invitationId() ?: return
        orderRepository.acceptInvitation(invitationId).onSuccess {
            invitationPending = false
            invitationState.value = (invitationState.value ?: InvitationFromDeeplinkResponse()).copy(invitation = it)
        }.onFailure { errors.emit(it) }
    }

    /** Reloads the order [orderId] after a change was dismissed, so the dismissed banner goes away. */
    fun cancelOrderFor(orderId: String, orderType: OrderType?) {
        val type = orderType ?: orderFlow.value?.takeIf { it.orderId == orderId }?.orderType ?: OrderType.MAGICBAG
        viewModelScope.launch { refreshOrderScreen(type, OrderId(orderId)) }
    }

    /** Dismisses the change banner [changes] for the shown order. */
    suspend fun applyChanges(changes: Changes) {
        mutableVisibleChanges.value = mutableVisibleChanges.value.filterNot { it == changes }
        coroutineScope { DismissChangesCoroutine(this@OrderViewModel, changes).invoke(this) }
    }

    val isPopupVisible = MutableStateFlow(false)

    /** The order card's action buttons open the screen's popup. */
    fun onActionClicked() {
        isPopupVisible.value = true
    }

    fun reset() {
        refresh.value = false
        load()
    }

    /** Shows [order] and tracks the screen once for it. */
    fun handleOrder(order: Order) {
        val first = orderFlow.value?.orderId != order.orderId
        orderFlow.value = order
        if (first) trackEvent(AnalyticsEvent.SCREEN_ORDER, mapOf(AnalyticsProperty.ORDER_ID to order.orderId))
    }

    /**
     * Redeems [order] at the store (the swipe on the order screen); once the backend has it collected, the
     * order is read again as collect does (state, loyalty stamps, tracking).
     */
    fun redeem(order: Order) {
        val invitationId = order.invitationId
        if (order.state == OrderState.COLLECTION_DELEGATED && invitationId != null) {
            viewModelScope.launch { loading.value = true; redeemOrder(invitationId, "SWIPE") }
            return
        }
        viewModelScope.launch {
            loading.value = true
            orderDataRepository.apiService.redeemOrder(order.orderId, RedeemOrderRequest(true))
                .onSuccess { collectOrder(order.orderId, true, "SWIPE"); askSurvey() }
                .onFailure { errors.emit(it) }
            loading.value = false
        }
    }

    /** The survey the screen opens after a collect. */
    val surveys = MutableSharedFlow<SurveyType>(extraBufferCapacity = 1)

    /**
     * After a collect the user is asked about the reward the backend names in the user's reward_survey_info
     * (redeemed, or expired unused); else, once (its seen flag in the screen's store), the bring-back-magic survey.
     */
    private suspend fun askSurvey() = coroutineScope {
        userRepository.refreshUser()
        val rewardId = userRepository.currentUser().rewardSurveyInfo.rewardId
        when (rewardId?.let { specialRewardRepository.getSpecialReward(it.value).getOrNull()?.status }) {
            "REDEEMED" -> surveys.emit(SurveyType.USERREDEEMEDREWARDS)
            "EXPIRED" -> surveys.emit(SurveyType.USERHASEXPIREDREWARDS)
            else -> if (!ReadBooleanCoroutine(this@OrderViewModel).invoke(this)) {
                SetFlagCoroutine(this@OrderViewModel, true).invoke(this)
                surveys.emit(SurveyType.BBMSURVEY)
            }
        }
    }

    /** The swipe collects an own active order, or one delegated to this user through an invitation they received. */
    fun canRedeem(order: Order): Boolean = order.state == OrderState.ACTIVE ||
        (order.state == OrderState.COLLECTION_DELEGATED && order.invitationId != null && (isInvitationOrder || savedStateHandle.contains("invitationFromDeeplink")))

    /** Shares [order] with a friend: its invitation is made (or enabled again) and its link handed to the share sheet. */
    fun shareOrder(order: Order) {
        viewModelScope.launch {
            loading.value = true
            apiRepository.createOrEnableInvitation(order.orderId)
                .onSuccess { orderStateFlow.emit(INVITATION_LINK + it.externalId) }
                .onFailure { errors.emit(it) }
            loading.value = false
        }
    }

    fun cancelOrderFor(order: Order) {
        viewModelScope.launch { CancelOrderCoroutine(this@OrderViewModel, order).invoke(this) }
    }

    /** Applies the backend's answer to a cancel request; only a cancelled order changes state. */
    fun handleCancelState(state: CancelOrderState, order: Order) {
        cancelState.value = state
        when (state) {
            CancelOrderState.SUCCESS, CancelOrderState.ALREADY_CANCELLED ->
                orderFlow.value = order.copy(state = OrderState.CANCELLED)
            else -> Unit
        }
    }

    fun trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
        eventTrackingManager.trackEvent(event, properties)

    fun trackEvent(event: AnalyticsEvent) = eventTrackingManager.trackEvent(event)

    /** Tracks the event whose name is [name]; a name the app does not know is not sent. */
    fun trackEvent(name: String) {
        AnalyticsEvent.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.let { eventTrackingManager.trackEvent(it) }
    }

    fun logEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
        eventTrackingManager.logEventWithProperties(event, properties.orEmpty())

    fun sendEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) = trackEvent(event, properties)

    private companion object {
        val PENDING_INVITATION_ID = stringPreferencesKey("pending_invitation_id")
        const val INVITATION_LINK = "https://share.foodapp.example/invitation/"
    }
}
