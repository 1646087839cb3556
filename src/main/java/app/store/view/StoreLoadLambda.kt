/*
 * Loads the store for the view model's id and publishes the result, the location availability and
 * the deeplink flag through the view model's LiveData.
 */
package app.store.view

class StoreLoadLambda(
    private val viewModel: StoreViewModel2
) {
    suspend fun load() {
        try {
            // The saved id wins, and the id inside the saved store info is the fallback. With
            // neither, nothing is loaded or published.
            val storeId = viewModel.storeId ?: viewModel.storeInfo?.storeId
            if (storeId == null) return

            // Without a location the store is loaded with no coordinates.
            val latLng = if (viewModel.locationManager.isAvailable()) {
                viewModel.locationManager.awaitLatLng()
            } else {
                viewModel.locationUnavailableLiveData.value = true
                null
            }
            // Also marks location as unavailable when the manager is available but yields no
            // coordinates.
            viewModel.locationUnavailableLiveData.value = latLng == null

            val storeResult = viewModel.storeRepository.getStore(storeId, latLng)
            storeResult.getOrNull()?.let {
                viewModel.storeInfoLiveData.value = it
            }
            // On a failed result the store is cleared to null, and the saved from_deeplink flag
            // (false when absent) is published.
            if (storeResult.exceptionOrNull() != null) {
                viewModel.storeInfoLiveData.value = null
                viewModel.fromDeeplinkLiveData.value =
                    viewModel.savedStateHandle.get<Boolean>("from_deeplink") ?: false
            }
        } catch (t: Throwable) {
            // Any throwable, including one from the location lookup, ends the same way as a failed
            // result.
            viewModel.storeInfoLiveData.value = null
            viewModel.fromDeeplinkLiveData.value =
                viewModel.savedStateHandle.get<Boolean>("from_deeplink") ?: false
        }
    }
}
