/*
 * Loads the current user's addresses. On success it emits them and ends loading; on failure it
 * posts an error event.
 */
package app.checkout2

private suspend fun CheckoutViewModel.loadAddressesAction() {
    loading.emit(true)

    val response = paymentRepository.getAddresses(currentUserId())

    response.onSuccess {
        addresses.emit(it)
        loading.emit(false)
    }

    response.onFailure {
        errorEvents().post(Pair(it, false))
    }
}
