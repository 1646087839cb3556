/*
 * Fetches an order into cancelRequests. A failure's exception goes to errorEvents, and a
 * successful null result changes only the loading flag.
 */
package app.orders.ui

internal suspend fun OrderViewModel.loadOrder(orderId: String) {
    loadingState.value = true
    val result = orderRepository.getOrder(orderId)
    val value = result.getOrNull()
    if (value != null) {
        cancelRequests.value = value
    } else {
        result.exceptionOrNull()?.let { errorEvents.emit(it) }
    }
    loadingState.value = false
}
