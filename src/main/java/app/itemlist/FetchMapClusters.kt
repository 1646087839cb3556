/*
 * Fetches map clusters for the visible bounding box, using the official location, full item detail
 * and the current filter. On success the clusters go into the view model's markerCalculator.
 * Marker groups and cluster output are then computed from it on Dispatchers.Default and stored or
 * posted in order, and a refresh timestamp is recorded. A missing location, a LocationException or
 * a failed response each post a GenericErrors event on cameraLiveData, and any other Throwable is
 * only logged. Unlike the item-list fetch, isLoading is never touched.
 */
package app.itemlist

import app.compose.ComposeError
import app.coroutines.CoroutineLauncher
import app.events.UiEvent
import app.exceptions.LocationException
import app.logging.AppLogger
import app.map.browse.ItemChangedCallback
import app.map.browse.LocationPickerView
import app.userstate.AppPreferences
import app.userstate.FilterStore
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.MapBoundingBox
import com.app.tgtg.model.remote.mapService.request.FilteredBy
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import com.app.tgtg.model.remote.mapService.request.getPickupIntervals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * topLeft and bottomRight form the request's bounding box; distance and forceUpdate are passed
 * only to LocationPickerView.
 */
class FetchMapClusters(
    private val mapViewModel: ItemListViewModel,
    private val topLeft: LatLngInfo,
    private val bottomRight: LatLngInfo,
    private val distance: Double,
    private val forceUpdate: Boolean,
) {

    /**
     * An extension on CoroutineScope, so `this` at the cancel call is the caller's scope.
     */
    suspend fun CoroutineScope.fetch() {
        try {
            val lastUserLocation = mapViewModel.mapRepository.getOfficialLocation()
            if (lastUserLocation == null) {
                mapViewModel.cameraLiveData.setValue(
                    UiEvent(GenericErrors.LocationNotAvailable(Callbackable(2)))
                )
                // Cancels this scope; the request below is not attempted
                ComposeError.cancel(this, null)
                return
            }

            // lastUserLocation is not null here, since execution stops after the cancel
            // call.
            val clustersRequest = MapClustersRequest(
                lastUserLocation,
                MapBoundingBox(topLeft, bottomRight),
                ItemDetailLevel.FULL,
                FilteredBy(
                    FilterStore.getFilter().categoriesAsStringArray,
                    FilterStore.getFilter().dietPreferencesAsStringArray,
                    FilterStore.getFilter().getPickupIntervals(),
                    if (FilterStore.getFilter().isSearchOn) FilterStore.getFilter().searchText.orEmpty().trim() else null,
                    FilterStore.getFilter().showOnlyAvailable
                )
            )

            // Search text is sent only while search is on, trimmed, with null text sent as empty;
            // otherwise the field is null.
            val mapClusterRemoteResponse = mapViewModel.mapRepository.getMapClusters(clustersRequest)
            if (mapClusterRemoteResponse.isSuccess) {
                mapClusterRemoteResponse.getOrThrow().apply {
                    // This must happen first because both computations below read
                    // markerCalculator.
                    mapViewModel.markerCalculator.setMapClusters(this)

                    // itemsByLocation is assigned before the next step because ItemChangedCallback
                    // is built with it.
                    mapViewModel.itemsByLocation = CoroutineLauncher.withContext(
                        Dispatchers.Default,
                        LocationPickerView(mapViewModel.markerCalculator, forceUpdate, distance)
                    )
                    mapViewModel.clustersLiveData.postValue(
                        CoroutineLauncher.withContext(
                            Dispatchers.Default,
                            ItemChangedCallback(mapViewModel.markerCalculator, mapViewModel.itemsByLocation)
                        )
                    )
                    // Assigned directly rather than posted, so observers see the new clusters
                    // before the filter check below.
                    mapViewModel.mapClustersLiveData.value = this
                    // The no-match event is posted alongside the clusters, which are still
                    // published.
                    if (mapViewModel.hasNoFilterMatches(this)) {
                        mapViewModel.cameraLiveData.postValue(
                            UiEvent(GenericErrors.NoResultWithFilterOn(Callbackable(3)))
                        )
                    }

                    // Stamped only after a successful response has been fully published.
                    mapViewModel.lastRefreshMillis = System.currentTimeMillis()
                }
            }

            // Checked separately from the success branch, so a failed response posts the Generic
            // error.
            if (mapClusterRemoteResponse.exceptionOrNull() != null) {
                mapViewModel.cameraLiveData.postValue(UiEvent(GenericErrors.Generic))
            }
        } catch (ex: LocationException) {
            // This uses the same error mapping as the item-list fetch, with a different
            // Callbackable value.
            mapViewModel.cameraLiveData.setValue(
                when {
                    ex.serviceNotAvailable -> UiEvent(GenericErrors.LocationServiceNotAvailable)
                    AppPreferences.getSelectedLocationName().equals(
                        "No selected location",
                        ignoreCase = true
                    ) -> UiEvent(GenericErrors.NoLocationSelected)
                    else -> UiEvent(GenericErrors.LocationNotAvailable(Callbackable(4)))
                }
            )
        } catch (ex: Throwable) {
            // Only logged; no UI event is posted.
            AppLogger.log("Map clusters exception ${ex.message}")
        }
    }
}
