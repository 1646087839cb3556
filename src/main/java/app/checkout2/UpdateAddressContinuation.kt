/*
 * Saves an address through the payment repository while showing loading, then emits the response
 * or reports the error, clearing loading either way.
 */
package app.checkout2

import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import kotlin.Pair

private suspend fun CheckoutViewModel.UpdateAddressContinuation(
    address: UserAddress,
    isDefault: Boolean
) {
    loadingFlow.emit(true)
    val result = paymentRepository.updateAddress(
        address = address,
        isDefault = isDefault
    )
    result.onSuccess {
        updateAddressResponseFlow.emit(it)
        loadingFlow.emit(false)
    }
    result.onFailure {
        errorFlow.value = Pair(it, false)
        // Cleared on both branches, so a failed save doesn't leave loading on.
        loadingFlow.emit(false)
    }
}
