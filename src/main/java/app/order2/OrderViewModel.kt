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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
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
    val orderDao: Any,
    val charityRepository: CharityOrderRepository,
    val dataStore: DataStore<Preferences>,
) : ViewModel() {

    val repository: InvitationOrderRepository get() = orderRepository

    val loading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> get() = loading
    val isOrderLoading: StateFlow<Boolean> get() = loading

    val orderFlow = MutableStateFlow<Order?>(null)
    val orderHolder: MutableStateFlow<Order?> get() = orderFlow
    val orderStateFlow: StateFlow<Order?> get() = orderFlow
    val updatedOrder: MutableStateFlow<Order?> get() = orderFlow

    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errorFlow: MutableSharedFlow<Throwable> get() = errors
    val errorEvents: MutableSharedFlow<Throwable> get() = errors

    val cancelState = MutableStateFlow(CancelOrderState.IDLE)
    val entityNotFound = MutableStateFlow(false)
    val refresh = MutableStateFlow(false)
    val reactivating = MutableStateFlow(false)
    val navigation = MutableStateFlow<Any?>(null)
    val specialReward = MutableStateFlow<Any?>(null)

    var invitationPending = savedStateHandle.get<String>("invitationId") != null
    val isInvitationOrder: Boolean get() = savedStateHandle.get<String>("invitationId") != null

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
        if (orderId == null && invitationId == null) return
        viewModelScope.launch {
            loading.value = true
            val result = if (orderId != null) {
                orderDataRepository.getOrder(orderId)
            } else {
                apiRepository.getOrder2(invitationId!!).mapCatching { it ?: throw NoSuchElementException(invitationId) }
            }
            result.fold(
                onSuccess = { handleOrder(it) },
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
        val invitationId = invitationId() ?: return
        viewModelScope.launch {
            loading.value = true
            val failure = orderRepository.fetchActiveOrder(invitationId).exceptionOrNull()
            if (failure == null) {
                invitationPending = false
                trackEvent(AnalyticsEvent.ACTION_INVITATION_ACCEPTED, null)
                apiRepository.getOrder2(invitationId).getOrNull()?.let { handleOrder(it) }
            } else {
                errors.emit(failure)
            }
            loading.value = false
        }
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

    /** Tracks the event whose name is [name]; a name the app does not know is not sent. */
    fun trackEvent(name: String) {
        AnalyticsEvent.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.let { eventTrackingManager.trackEvent(it) }
    }

    fun logEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
        eventTrackingManager.logEventWithProperties(event, properties.orEmpty())

    fun sendEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) = trackEvent(event, properties)
}
