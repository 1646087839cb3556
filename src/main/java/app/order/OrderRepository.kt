/*
 * Keeps the user's orders in memory on top of the order API. Active orders are kept as a brief
 * list published through activeOrders, each time wrapped in a fresh UiEvent, and briefOrders holds
 * the same list for direct reads. Full orders, whether fetched singly, from the history or from
 * the active endpoint, are cached by id, and a failed single fetch falls back to that cache. The
 * monthly history builds up page by page in orderHistory.
 */
package app.order

import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.request.WouldBuyAgainRequest
import android.content.Context
import app.api.ApiService
import app.events.UiEvent
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.item.requests.Paging
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderListMonthlyResult
import com.app.tgtg.model.remote.order.OrderResult
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.ListOrdersRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's orders: the active ones (as brief orders, for the home banner), single orders by id,
 * the history by month, cancelling; loaded from the order endpoints (api/order/v8).
 */
@Singleton
class OrderRepository @Inject constructor(
    val context: Context,
    val apiService: ApiService,
) {
    /** The active orders the home screen shows. */
    val activeOrders = MutableStateFlow(UiEvent<List<BriefOrder>>(emptyList()))

    /**
     * Mirrors the list last emitted on activeOrders. It stays null until a method publishes, even
     * though activeOrders starts with an empty list.
     */
    @Volatile
    var briefOrders: List<BriefOrder>? = null
        private set

    /** The orders loaded so far, newest first; null before the first load. */
    @Volatile
    var orderHistory: List<Order>? = null
        private set

    private val ordersById = LinkedHashMap<String, Order>()
    /**
     * Ids passed to markOrder. add returns false for an id already present, which is what limits
     * marking to once per order.
     */
    private val markedOrders = LinkedHashSet<String>()

    fun pendingOrders(): Flow<List<BriefOrder>> = activeOrders.map { event -> event.peekContent() }

    fun pendingOrdersFlow(): Flow<List<BriefOrder>> = pendingOrders()

    // --- single orders ---

    /** The single order loaded last (the one an order screen shows); null before the first load. */
    val loadedOrder = MutableStateFlow<Order?>(null)

    /**
     * On success the order is cached by id and published as loadedOrder; a failure leaves both
     * untouched.
     */
    suspend fun fetchOrder(orderId: String): Result<OrderResult> =
        apiService.getOrder(orderId).onSuccess { remember(it.order); loadedOrder.value = it.order }

    suspend fun getOrder(orderId: String): Result<Order> = fetchOrder(orderId).map { it.order }

    /**
     * A null id gives null without a request. When the request fails, the cached copy is returned,
     * which is null for an order never loaded.
     */
    suspend fun fetchOrderById(orderId: String?): Order? = orderId?.let { getOrder(it).getOrNull() ?: cachedOrder(it) }

    fun cachedOrder(orderId: String): Order? = synchronized(ordersById) { ordersById[orderId] }

    private fun remember(order: Order) {
        synchronized(ordersById) { ordersById[order.orderId] = order }
    }

    /** Loads the order [key] for a screen that opens it. */
    suspend fun load(key: String): Order? = fetchOrderById(key)

    /** Marks an order as handled by the post-purchase flow, once per order. */
    suspend fun markOrder(orderId: String): Boolean = synchronized(markedOrders) { markedOrders.add(orderId) }

    // --- cancelling ---

    suspend fun cancelOrder(orderId: String): CancelOrderState? {
        val result = apiService.cancelOrder(orderId, CancelOrderRequest(CANCEL_REASON))
        // A failed request or a missing state yields null and leaves the active list as it is.
        val state = result.getOrNull()?.state ?: return null
        // Only these two states remove the order from the active list; any other state is returned
        // with the list unchanged.
        if (state == CancelOrderState.SUCCESS || state == CancelOrderState.ALREADY_CANCELLED) removeActive(orderId)
        return state
    }

    /**
     * Cancels one id after another. A null list gives an empty map, and a duplicated id is
     * cancelled twice, with the later state kept.
     */
    suspend fun cancelOrders(orderIds: List<String>?): Map<String, CancelOrderState?> =
        orderIds.orEmpty().associateWith { cancelOrder(it) }

    /** Adds [brief] to the active orders, or replaces the one with its order id. */
    suspend fun putActive(brief: BriefOrder) {
        val current = activeOrders.value.peekContent()
        // Example: with active orders A and B, putting a new B replaces it in place; putting C
        // appends it, giving A, B, C.
        val updated = if (current.any { it.orderId == brief.orderId }) current.map { if (it.orderId == brief.orderId) brief else it } else current + brief
        briefOrders = updated
        activeOrders.emit(UiEvent(updated))
    }

    /** Moves the active order [orderId] to [state]. */
    suspend fun setActiveState(orderId: String, state: OrderState) {
        // An id that is not active leaves the list unchanged, but a new event is still emitted.
        val updated = activeOrders.value.peekContent().map { if (it.orderId == orderId) it.copy(orderState = state) else it }
        briefOrders = updated
        activeOrders.emit(UiEvent(updated))
    }

    private suspend fun removeActive(orderId: String) {
        val remaining = activeOrders.value.peekContent().filterNot { it.orderId == orderId }
        briefOrders = remaining
        activeOrders.emit(UiEvent(remaining))
    }

    // --- lists ---

    suspend fun loadMonthlyOrders(page: Int?, pageSize: Int?): Result<OrderListMonthlyResult> =
        apiService.listOrders(ListOrdersRequest(Paging(page ?: 1, pageSize ?: 50))).onSuccess { result ->
            val orders = result.monthlyOrders.flatMap { it.orderList }
            orders.forEach { remember(it) }
            // A missing page counts as page 1. Page 1 replaces the history and later pages append:
            // 20 orders followed by a page of 15 give 35.
            orderHistory = if ((page ?: 1) > 1) orderHistory.orEmpty() + orders else orders
        }

    /**
     * Always asks for page 1 with size 50, which resets orderHistory to that page. On failure, the
     * history loaded so far is returned.
     */
    suspend fun loadOrders(): List<Order> = loadMonthlyOrders(null, null).getOrNull()?.monthlyOrders?.flatMap { it.orderList }
        ?: orderHistory.orEmpty()

    suspend fun getOrders(state: OrderState?): List<Order> = loadOrders().filter { state == null || it.state == state }

    suspend fun collectOrders(): List<Order> = loadOrders()

    /**
     * Active orders come from their own endpoint and are cached, but are not added to the history
     * or the brief list. A failure gives an empty list.
     */
    suspend fun collectOrderList(activeOnly: Boolean): List<Order> =
        if (activeOnly) apiService.getActiveOrders().getOrNull()?.orders.orEmpty().onEach { remember(it) } else loadOrders()

    /** Refreshes the active orders and their brief forms. */
    suspend fun refreshOrders(key: String?, orders: List<BriefOrder>?, force: Boolean): List<BriefOrder> {
        if (orders != null && !force) return processBriefOrders(orders)
        // On failure, the last published brief list is returned and nothing new is emitted.
        val active = apiService.getActiveOrders().getOrNull()?.orders ?: return briefOrders.orEmpty()
        active.forEach { remember(it) }
        return processBriefOrders(active.map { it.toBriefOrder() })
    }

    suspend fun processBriefOrders(orders: List<BriefOrder>?): List<BriefOrder> {
        // Only ACTIVE, COLLECTION_OFFERED and COLLECTION_DELEGATED are kept. For example, one
        // active brief and one in another state publish a list of one.
        val list = orders.orEmpty().filter { it.orderState in ACTIVE_STATES }
        briefOrders = list
        activeOrders.emit(UiEvent(list))
        return list
    }

    suspend fun resolveOrders(orders: List<BriefOrder>?, state: OrderState?): List<BriefOrder> =
        orders.orEmpty().filter { state == null || it.orderState == state }

    /**
     * A null orderId or state matches any order. With refresh, the list is reloaded from the API
     * first; otherwise the last published list is checked.
     */
    suspend fun checkPending(orderId: String?, refresh: Boolean, state: OrderState?): Boolean {
        if (refresh) refreshOrders(null, null, true)
        return briefOrders.orEmpty().any { (orderId == null || it.orderId == orderId) && (state == null || it.orderState == state) }
    }

    /**
     * Returns null for a null id or a failed fetch. After a successful fetch, the active list is
     * also reloaded from the API.
     */
    suspend fun reserveOrder(orderId: String?): OrderResult? {
        val id = orderId ?: return null
        val result = fetchOrder(id).getOrNull() ?: return null
        refreshOrders(null, null, true)
        return result
    }

    suspend fun showBriefOrder(orderId: String?): BriefOrder? = briefOrders.orEmpty().firstOrNull { it.orderId == orderId }

    suspend fun showOrderDetails(orderId: String?): Order? = fetchOrderById(orderId)

    suspend fun processOrder(order: Order?): Order? = order?.also { remember(it) }

    suspend fun syncOrder(orderId: String?): Order? = fetchOrderById(orderId)

    suspend fun updateOrder(order: Order?): Order? = order?.let { fetchOrderById(it.orderId) ?: it }

    suspend fun fetchData(orderId: String?): Order? = fetchOrderById(orderId)

    /**
     * Sends a rating: through the invitation when the order was received as one, else through the
     * order; then the "would buy again" answer, when given.
     */
    suspend fun rateOrder(orderId: String, rating: OrderRatingItem, invitationId: String?, wouldBuyAgain: Boolean?): Result<Unit> {
        val rated = if (invitationId != null) apiService.rateInvitationOrder(invitationId, rating) else apiService.rateOrder(orderId, rating)
        // The would-buy-again call is made only after a successful rating, and its outcome does
        // not change the returned result.
        if (rated.isSuccess && wouldBuyAgain != null) apiService.markWouldBuyAgain(orderId, WouldBuyAgainRequest(wouldBuyAgain))
        return rated.map { }
    }

    /**
     * Empties the cache, the history and the brief list, and publishes an empty active list;
     * markedOrders and loadedOrder keep their contents.
     */
    suspend fun clearCache() {
        synchronized(ordersById) { ordersById.clear() }
        orderHistory = null
        briefOrders = null
        activeOrders.emit(UiEvent(emptyList()))
    }

    private fun Order.toBriefOrder(): BriefOrder = BriefOrder(
        orderId = orderId,
        orderType = orderType,
        orderState = state,
        pickupInterval = pickupInterval,
    )

    companion object {
        const val CANCEL_REASON = "1"
        val ACTIVE_STATES = setOf(OrderState.ACTIVE, OrderState.COLLECTION_OFFERED, OrderState.COLLECTION_DELEGATED)
    }
}
