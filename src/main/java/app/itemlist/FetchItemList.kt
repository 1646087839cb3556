/*
 * Loads the item list shown in the map sheet, using the user's official location and the current
 * filter. A successful non-empty result is grouped by store and posted to the view model's sheet
 * LiveData as a MapSheetFullList. An empty result, a failed result, a missing location or a
 * LocationException each post a GenericErrors event on the camera LiveData instead. Any other
 * Throwable is only logged, and isLoading is cleared on every exit path.
 */
package app.itemlist

import app.compose.ComposeError
import extensions.isNotNullOrEmpty
import app.events.UiEvent
import app.exceptions.LocationException
import app.logging.AppLogger
import app.map.LatLngBounds2
import app.ui.components2.MapSheetFullList
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.util.AppUtils
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import kotlinx.coroutines.CoroutineScope

class FetchItemList(
    private val mapViewModel: ItemListViewModel,
    private val filterParams: LatLngBounds2,
) {

    /**
     * Declared as a CoroutineScope extension, so `this` inside is the caller's scope, and that
     * scope is what ComposeError.cancel receives.
     */
    suspend fun CoroutineScope.fetch() {
        try {
            val userLocation = mapViewModel.mapRepository.getOfficialLocation()
            if (userLocation == null) {
                mapViewModel.cameraLiveData.setValue(
                    UiEvent(GenericErrors.LocationNotAvailable(Callbackable(5)))
                )
                ComposeError.cancel(this, null)
            }

            // The expand-radius flag pairs with the itemsExpandedRadius fallback below.
            val request = ListItemRequest.Builder()
                .setFilter(FilterStore.getFilter())
                .setLocation(userLocation!!)
                .setRadius(AppUtils.getDefaultDistance())
                .setPage(1)
                .setPageSize(100)
                .setExpandRadiusIfNotEnoughItems(true)
                .build()

            val listItemResult = mapViewModel.itemRepository.listItems(request)
            if (listItemResult.isSuccess) {
                val itemResponse = listItemResult.getOrThrow()
                // The items list is used when it is non-null and non-empty; otherwise the
                // expanded-radius list is used.
                val listOfItems = if (itemResponse.items.isNotNullOrEmpty()) {
                    itemResponse.items
                } else itemResponse.itemsExpandedRadius

                if (listOfItems.isNotEmpty()) {
                    // groupBy keeps stores in the order they are first seen, so items A(store 1),
                    // B(store 2), C(store 1) become [[A, C], [B]].
                    val groupedStores = listOfItems
                        .groupBy { it.store.storeId }
                        .values
                        .toList()

                    val countItemsOutsideBounds =
                        mapViewModel.countItemsOutsideBounds(filterParams)

                    // When no items lie outside the bounds, the list is null and the sheet gets
                    // only the count; a count of 3 passes the grouped stores along.
                    mapViewModel.mapSheetListLiveData.postValue(
                        MapSheetFullList(
                            countItemsOutsideBounds,
                            if (countItemsOutsideBounds == 0) null else groupedStores
                        )
                    )
                } else {
                    // The error depends on whether a filter or search is active:
                    // NoResultWithFilterOn if so, otherwise NoResultsWithCurrentLocation.
                    if (FilterStore.getFilter().isFilterOn || FilterStore.getFilter().isSearchOn) {
                        mapViewModel.cameraLiveData.postValue(
                            UiEvent(GenericErrors.NoResultWithFilterOn(Callbackable(6)))
                        )
                    } else {
                        mapViewModel.cameraLiveData.postValue(
                            UiEvent(GenericErrors.NoResultsWithCurrentLocation)
                        )
                    }
                }
            }
            // This check runs independently of the isSuccess branch, so a failed result posts the
            // Generic error.
            if (listItemResult.exceptionOrNull() != null) {
                mapViewModel.cameraLiveData.postValue(UiEvent(GenericErrors.Generic))
            }
            // Reached only without an exception; the finally block also resets isLoading.
            mapViewModel.isLoading = false
        } catch (ex: LocationException) {
            // The checks run in order: an unavailable location service comes first, then a
            // selected-location name matching the fixed text in any case, then the general
            // location error.
            mapViewModel.cameraLiveData.setValue(
                when {
                    ex.serviceNotAvailable -> UiEvent(GenericErrors.LocationServiceNotAvailable)
                    AppPreferences.getSelectedLocationName().equals(
                        "No selected location",
                        ignoreCase = true
                    ) -> UiEvent(GenericErrors.NoLocationSelected)
                    else -> UiEvent(GenericErrors.LocationNotAvailable(Callbackable(7)))
                }
            )
        } catch (ex: Throwable) {
            // No UI event is posted here; only the message is logged.
            AppLogger.log("Item list exception for map sheet ${ex.message}")
        } finally {
            mapViewModel.isLoading = false
        }
    }
}
