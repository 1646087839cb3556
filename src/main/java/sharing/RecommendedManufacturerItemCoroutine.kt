/*
 * Requests recommended items for the label, which may be null, and posts the result as a one-time
 * event. A failure posts an event holding null. postValue is used because this may run on a
 * background thread.
 */
package sharing

import app.event.OneTimeEvent
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import kotlinx.coroutines.CoroutineScope

class RecommendedManufacturerItemCoroutine(
        private val viewModel: PurchaseSuccessViewModel,
        private val label: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remoteDataSource
                .getRecommendedManufacturerItems(GetRecommendedManufacturerItemRequest(label))
                .onSuccess { viewModel._itemEvent.postValue(OneTimeEvent(it.recommendedItem)) }
                .onFailure { viewModel._itemEvent.postValue(OneTimeEvent(null)) }
    }
}
