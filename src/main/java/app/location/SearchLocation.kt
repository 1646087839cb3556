/*
 * Runs a location search through the view model's repository and writes either the response or the
 * failure into the matching LiveData.
 */
package app.location

import com.app.tgtg.model.remote.mapService.request.LocationRequest

class SearchLocation(
    val viewModel: LocationViewModel,
    val request: LocationRequest
) {

    suspend operator fun invoke() {
        viewModel.locationRepository.searchLocation(request)
            .onSuccess {
                // Assigning value directly, unlike postValue, must happen on the main thread.
                viewModel.mutableLocation.value = it
            }
            .onFailure {
                viewModel.mutableError.value = it
            }
    }

}
