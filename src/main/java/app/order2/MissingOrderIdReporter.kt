/*
 * Emits a fixed error to errorFlow when no order id is available.
 */
package app.order2

internal suspend fun OrderViewModel.reportMissingOrderId() {
    errorFlow.emit(Exception("OrderId is null"))
}
