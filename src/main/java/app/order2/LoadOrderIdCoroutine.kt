/*
 * Reads the order id from the ShareReservationScreen route in the saved state handle, wraps it in
 * OrderId and passes its value to pollOrderState.
 */
package app.order2

import androidx.navigation.toRoute
import app.core.ShareReservationScreen
import com.app.tgtg.model.remote.OrderId
import kotlinx.coroutines.CoroutineScope

class LoadOrderIdCoroutine (
    private val repository: OrderStatusViewModel,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.pollOrderState(OrderId(repository.savedStateHandle.toRoute<ShareReservationScreen>().orderId).value)
    }
}
