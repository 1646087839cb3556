package app.location

import com.app.tgtg.model.remote.mapService.request.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the picker's place search for [request] in the view model's scope. */
class SearchLocationTask(
    private val viewModel: LocationViewModel,
    private val request: LocationRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchLocation(viewModel, request).invoke()
    }
}
