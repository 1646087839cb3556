/*
 * Loads an item by id. On success it emits the item as a UI event and ends loading; on failure it
 * posts an error event.
 */
package app.checkout2

import app.events.UiEvent

private suspend fun CheckoutViewModel.itemLoadAction(itemId: String) {
    loading.emit(true)

    val response = paymentRepository.loadItem(itemId = itemId)

    response.onSuccess {
        uiEvents.emit(UiEvent(it))
        loading.emit(false)
    }

    response.onFailure {
        errorEvents().post(Pair(it, false))
    }
}
