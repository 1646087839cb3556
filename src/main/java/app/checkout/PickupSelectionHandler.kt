/*
 * Handles a chosen parcel pickup option by starting the pickup selection in the view model's
 * scope. It also hides the sheet in the given scope, and once that hide completes it updates
 * navigator through a StateSetter.
 */
package app.checkout

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout2.pickupSelectionCoroutine
import app.core.StateSetter
import com.app.tgtg.model.remote.ParcelPickupOptionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickupSelectionHandler(
    val fragment: PaymentOptionsFragment,
    val scope: CoroutineScope,
    val source: SheetState,
    val navigator: MutableState<Boolean>
) : Function1<ParcelPickupOptionId, Unit> {
    override fun invoke(id: ParcelPickupOptionId) {
        val pickupId = id.value
        val i = PaymentOptionsFragment.DEFAULT_INDEX
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            pickupSelectionCoroutine(viewModel, pickupId)
        }
        // The two launches run concurrently. invokeOnCompletion also fires on cancellation or
        // failure, so navigator is updated either way.
        scope.launch {
            pickupRefreshCoroutine(source)
        }.invokeOnCompletion(StateSetter(@Suppress("UNCHECKED_CAST") (navigator as MutableState<Any?>), 8))
    }
}
