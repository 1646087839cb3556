/*
 * Loads one page of items around the user's location and publishes the results to
 * ItemListViewModel. Page 1, or a missing location, first fetches a new fix. The request then uses
 * the current filter, the given radius and the view model's page size, and allows the radius to
 * widen. Success updates the paging counters, the empty-state flag and both the normal and the
 * widened-radius rows; a failure becomes an error event.
 */
package app.itemlist

import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.exceptions.LocationException
import app.compose.ComposeError
import app.logging.AppLogger
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope

class LoadItemsAction(
    private val page: Int,
    private val viewModel: ItemListViewModel,
    private val radius: Double
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(page: Int, viewModel: ItemListViewModel, radius: Double, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(page, viewModel, radius)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            // The first page, or a missing location, needs a fresh location fix
            if (page == 1 || viewModel.location == null) {
                viewModel.location = viewModel.locationManager.fetchLocation().toLatLngInfo()
                // A fix at (0, 0) is treated like no fix: the error event carries
                // LocationErrorCallback(8) and the scope is cancelled through ComposeError.
                if (viewModel.location == LatLngInfo(0.0, 0.0) || viewModel.location == null) {
                    viewModel.errorLiveData.value = UiEvent(GenericErrors.LocationNotAvailable(LocationErrorCallback(8)))
                    ComposeError.cancelScope(coroutineScope, null)
                }
            }
            val itemsResponse = viewModel.itemRepository.listItems(
                ListItemRequest.Builder()
                    .setFilter(FilterStore.currentFilter())
                    .setLocation(viewModel.location!!)
                    .setRadius(radius)
                    .setPage(page)
                    .setPageSize(viewModel.pageSize)
                    .setExpandRadiusIfNotEnoughItems(true)
                    .build())
            itemsResponse.onSuccess {
                viewModel.onPageLoaded(page, it.items.size)
                // The empty state is shown only when both the normal and the widened-radius lists
                // are empty.
                viewModel.emptyStateLiveData.postValue(it.items.isEmpty() && it.itemsExpandedRadius.isEmpty())
                viewModel.itemsLiveData.postValue(ItemListViewModel.wrapItems(viewModel, it.items))
                viewModel.expandedRadiusItemsLiveData.postValue(ItemListViewModel.wrapItems(viewModel, it.itemsExpandedRadius))
            }.onFailure {
                // An unknown host is reported as offline; every other failure is reported as a
                // generic error.
                val event = if (it is UnknownHostException) {
                    UiEvent(GenericErrors.Offline)
                } else {
                    UiEvent(GenericErrors.Generic)
                }
                viewModel.errorLiveData.value = event
            }
            // Reached only when no exception left the request; the catch blocks below leave
            // isLoading as it was.
            viewModel.isLoading = false
        } catch (e: LocationException) {
            val error = when {
                e.isAndroidError -> GenericErrors.LocationServiceNotAvailable
                // A location status that contains "No selected location", in any letter case,
                // means no location was chosen.
                AppPreferences.locationStatus()
                    .contains("No selected location", true) -> GenericErrors.NoLocationSelected
                else -> GenericErrors.LocationNotAvailable(LocationErrorCallback(9))
            }
                viewModel.errorLiveData.value = UiEvent(error)
        } catch (e: Throwable) {
            AppLogger.instance.log("Item list exception " + e.message)
        }
        // Runs after the try and after either catch, so the loading indicator is switched off
        // after errors as well.
        viewModel.loadingLiveData.value = false
    }
}
