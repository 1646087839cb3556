/*
 * Cancels a batch of orders through the view model's repository and mirrors the outcome in its
 * state. The suspend function raises the saving flag and awaits the bulk cancel. On a non-null
 * success or on failure, it then clears the conflicts and lowers the flag, emitting true on
 * saveEvents only for failure.
 */
package app.calendar

import com.app.tgtg.model.remote.order.response.CancelOrderResponse
import com.app.tgtg.model.remote.user.response.charity.Conflict
import kotlinx.coroutines.CoroutineScope

suspend fun cancelOrders(viewModel: CharityScheduleViewModel, orderIds: List<String>) {
    viewModel.savingState.value = true

    val result = viewModel.charityRepository.bulkCancelOrders(orderIds)

    if (result.isSuccess) {
        result.getOrNull()
            ?.let { response: CancelOrderResponse ->
                viewModel.conflictsState.value = emptyList()
                viewModel.savingState.value = false
            }
    }

    result.exceptionOrNull()
        ?.let {
            viewModel.conflictsState.value = emptyList()
            viewModel.saveEvents.emit(true)
            viewModel.savingState.value = false
        }
}

/** The conflicts dialog's confirm: cancels the picked orders through [cancelOrders] and records their ids. */
class CancelOrdersCoroutine(
    private val viewModel: CharityScheduleViewModel,
    private val orderIds: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Conflict entries give their order id, and any other element goes through toString, so
        // plain id strings pass unchanged.
        val ids = orderIds.map { if (it is Conflict) it.orderId else it.toString() }
        cancelOrders(viewModel, ids)
        viewModel.cancelledIds.value = ids
    }
}
