/*
 * Emits the first address to its flow, then the second address to another flow, in that order.
 */
package app.checkout2

import com.app.tgtg.model.remote.user.requests.UserAddress

private suspend fun CheckoutViewModel.SaveAddressesContinuation(
    firstAddress: UserAddress,
    secondAddress: UserAddress
) {
    firstAddressFlow.emit(firstAddress)
    secondAddressFlow.emit(secondAddress)
}
