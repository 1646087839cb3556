package app.calendar

import com.app.tgtg.model.remote.order.response.CancelOrderResponse

suspend fun cancelOrders(viewModel: CharityScheduleViewModel, orderIds: List<String>) {
    // Saving stays true for the whole repository call.
    viewModel.savingState.value = true

    val result = viewModel.charityRepository.bulkCancelOrders(orderIds)

    if (result.isSuccess) {
        result.getOrNull()
            ?.let { response: CancelOrderResponse ->
                viewModel.conflictsState.value = emptyList()
                viewModel.savingState.value = false
            }
    }

    // On failure, conflicts are cleared, saveEvents emits true, and saving ends.
    result.exceptionOrNull()
        ?.let {
            viewModel.conflictsState.value = emptyList()
            viewModel.saveEvents.emit(true)
            viewModel.savingState.value = false
        }
}
