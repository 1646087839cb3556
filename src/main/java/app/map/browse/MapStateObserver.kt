/*
 * Observes map data for the browse fragment, and kind picks which data it handles. For kind 0 it
 * receives a map from marker positions to marker types and diffs it against the fragment's
 * markerMap. It then removes stale markers, draws new or retyped ones, and rebuilds markerMap.
 * When the bottom sheet treatment applies and the sheet has no item list, it crops the visible
 * bounds and then takes one of three paths: it posts the matching full-detail stores as a sheet
 * list, raises an empty state, or has the view model fetch items for that area. Other kinds
 * install a MapSheetFullList into the bottom sheet.
 */
package app.map.browse

import android.graphics.RectF
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.browse.main.ItemFragmentHost
import app.map.LatLngBounds2
import app.events.UiEvent
import app.databinding.ItemFrameBinding
import app.filter.ProviderFunction
import app.map.overlay.MapOverlayManager
import app.ui.components2.MapSheetFullList
import app.userstate.FilterStore
import extensions.isNotNullOrEmpty
import app.util.displayMetrics
import app.util.getScreenBounds
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import kotlinx.coroutines.launch

/**
 * Kind 0 expects a Map of LatLngInfo to MapItemType, and any other kind expects a
 * MapSheetFullList. A null or differently typed value fails at the cast.
 */
class MapStateObserver(val fragment: BrowseMapFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
        @Suppress("UNCHECKED_CAST")
        val newMap = value as Map<LatLngInfo, MapItemType>

        // Keys that are new, or whose type differs from the one stored in markerMap, need a marker
        // drawn.
        val additionsOrUpdates: MutableMap<LatLngInfo, MapItemType> = mutableMapOf()
        newMap.entries.forEach {
            if (!fragment.markerMap.containsKey(it.key) || fragment.markerMap[it.key] != newMap[it.key]) {
                additionsOrUpdates[it.key] = it.value
            }
        }

        // Keys that vanished or changed type lose their old marker. A retyped key lands in both
        // maps: old {A: CLUSTER} and new {A: FULL_DETAIL} put A in removals and in
        // additionsOrUpdates.
        val removals: MutableMap<LatLngInfo, MapItemType> = mutableMapOf()
        fragment.markerMap.entries.forEach {
            if (!newMap.containsKey(it.key) || fragment.markerMap[it.key] != newMap[it.key]) {
                removals[it.key] = it.value
            }
        }

        // Removals run before anything is drawn, so a retyped key has its old marker removed
        // before its new one is added.
        removals.entries.forEach {
            (fragment.mapAdapter as MapOverlayManager).removeMarker(it.key)
        }
        // Unchanged entries plus additions are exactly newMap's keys and types, so markerMap ends
        // up mirroring newMap.
        val unchanged = fragment.markerMap.filter { newMap.containsKey(it.key) && fragment.markerMap[it.key] == newMap[it.key] }
        fragment.markerMap.clear()
        fragment.markerMap.putAll(unchanged)
        fragment.markerMap.putAll(additionsOrUpdates)

        // Only added or retyped positions get a new marker view; unchanged ones keep theirs.
        for (element in additionsOrUpdates.entries) {
            when (element.value) {
                MapItemType.CLUSTER -> {
                    // The label uses the count of the cluster in the current response whose
                    // coordinates exactly equal the key. With no response or no match, it shows 0.
                    val clusterCount = (fragment.viewModel.mapClustersLiveData.value as MapClustersResponse?)
                            ?.clusters
                            ?.firstOrNull {
                                it.location.latitude == element.key.latitude &&
                                        it.location.longitude == element.key.longitude
                            }
                            ?.count ?: 0
                    val clusterBinding = ItemFrameBinding.inflate(fragment.layoutInflater)
                    clusterBinding.tvMarker.text = clusterCount.toString()
                    (fragment.mapAdapter as MapOverlayManager).addMarkerView(element.key, clusterBinding.root, fragment.requireContext())

                    // This check runs for every added cluster, so updateMapForCluster(true) is
                    // called once per cluster while the sheet's full list is null or empty.
                    val fullListItems = fragment.binding!!.fourthView.sheetData
                            ?.fullList?.storeItemsList
                    if (fullListItems.isNullOrEmpty()) {
                        fragment.updateMapForCluster(true)
                    }
                }
                MapItemType.FULL_DETAIL -> {
                    // The logo URL comes from the view model's item at this position and is null
                    // when there is no item or logo. Sold-out markers differ only by isSoldOut =
                    // true.
                    val currentUrl = fragment.viewModel.getItem(element.key)?.store?.logoPicture?.currentUrl
                    fragment.updateMarkerUI(element.key, currentUrl)
                }
                MapItemType.SOLD_OUT -> {
                    val currentUrl = fragment.viewModel.getItem(element.key)?.store?.logoPicture?.currentUrl
                    fragment.updateMarkerUI(element.key, currentUrl, isSoldOut = true)
                }
                MapItemType.MULTI_ITEMS -> {
                    val currentUrl = fragment.viewModel.getItem(element.key)?.store?.logoPicture?.currentUrl
                    fragment.updateMarkerUI(element.key, currentUrl)
                }
                MapItemType.PARTIAL_DETAIL -> {
                    // Partial-detail markers are an unlabeled frame with 2 px padding and a fixed
                    // drawable in place of a count or logo.
                    val partialBinding = ItemFrameBinding.inflate(fragment.layoutInflater)
                    partialBinding.tvMarker.setPadding(2, 2, 2, 2)
                    partialBinding.image.setImageResource(R.drawable.shape_light_banana)
                    (fragment.mapAdapter as MapOverlayManager).addMarkerView(element.key, partialBinding.root, fragment.requireContext())
                }
                MapItemType.MULTI_STORES -> {
                    fragment.updateMultiStoreMarker(element.key, fragment.viewModel.getStoreInfos(element.key))
                }
            }
        }

        // Cropping and empty-state handling run only when the bottom sheet treatment is on and the
        // sheet has no item list.
        if (fragment.viewModel.isBottomSheetTreatment() && fragment.binding!!.fourthView.sheetData
                        ?.itemList.isNullOrEmpty()) {
            val currentBounds = (fragment.mapAdapter as MapOverlayManager).getVisibleBounds()
            val bottomLeft = LatLngInfo(currentBounds.southwest.latitude, currentBounds.southwest.longitude)
            val topRight = LatLngInfo(currentBounds.northeast.latitude, currentBounds.northeast.longitude)

            // Header height is converted from pixels to dp and truncated. Without an
            // ItemFragmentHost parent it counts as 0, and nothing is cut from the top.
            val mapContainer = fragment.parentFragment as? ItemFragmentHost
            val headerHeightInDp = if (mapContainer != null) {
                val headerHeightInPx = mapContainer.binding!!.header.height
                (headerHeightInPx / mapContainer.requireContext().resources.displayMetrics.density).toInt()
            } else 0
            val screenBounds = getScreenBounds()
            // The ratio is the header's share of the screen height in dp. A 56 dp header on an 800
            // dp screen gives 0.07, so visible latitudes 10 to 12 get a top of 12 - 2 * 0.07 =
            // 11.86.
            val ratio = headerHeightInDp / RectF(0f, 0f, screenBounds.right.toFloat() / displayMetrics.density, screenBounds.bottom.toFloat() / displayMetrics.density).height()
            // Visible region without the header on top and the collapsed sheet at the bottom
            val mainSheetTopLat = topRight.latitude - (topRight.latitude - currentBounds.southwest.latitude) * ratio
            val mainSheetTopLatLng = LatLngInfo(mainSheetTopLat, currentBounds.northeast.longitude)
            // The bottom rises by collapsedSheetFractionValue of the same span. With 0.25, for
            // example, 10 becomes 10.5, and the cropped latitudes run from 10.5 to 11.86 across
            // the full visible longitudes.
            val miniSheetBottomLat = bottomLeft.latitude + (topRight.latitude - currentBounds.southwest.latitude) * fragment.binding!!.fourthView.collapsedSheetFractionValue
            val miniSheetBottomLatLng = LatLngInfo(miniSheetBottomLat, currentBounds.southwest.longitude)

            val cropped = LatLngBounds2(miniSheetBottomLatLng, mainSheetTopLatLng)

            val emptyState = fragment.viewModel.emptyStateLiveData
            val fullDetailsData = (fragment.viewModel.mapClustersLiveData.value as MapClustersResponse?)?.fullDetailItems
            if (fullDetailsData.isNotNullOrEmpty()) {
                val filtered = (fragment.viewModel.mapClustersLiveData.value as MapClustersResponse?)
                        ?.fullDetailItems
                        ?.filter { it.matchesFilters == true }
                // Only items with matchesFilters true are kept (null counts as false). They are
                // then grouped by store id, so each inner list holds one store's items.
                val filteredData = filtered?.groupBy { it.store.storeId }
                        ?.map { it.value }
                val outsideList = mutableListOf<String>()
                // A store is dropped when its id is non-null and its first item's location lies
                // outside cropped. A missing location falls back to a default LatLngInfo, and
                // groups with a null id are always kept.
                filteredData?.forEach {
                    val it2 = it[0].store.storeLocation.latLngInfo ?: LatLngInfo()
                    val storeId = it[0].store.storeId?.value
                    if (storeId != null && !cropped.contains(it2)) {
                        outsideList.add(storeId)
                    }
                }
                val newData = filteredData?.filter { !outsideList.contains(it[0].store.storeId?.value) }
                if (newData.isNotNullOrEmpty()) {
                    // The count is of items, not stores: groups of 2 and 3 items give 5.
                    val resultCount = newData?.sumOf { it.size } ?: 0
                    fragment.viewModel.mapSheetListLiveData.postValue(MapSheetFullList(resultCount, newData))
                } else {
                    // If no store remains in the cropped area, the empty state names a filter or
                    // search cause when either is on, and the current location otherwise.
                    if (FilterStore.getState().isFilterOn() || FilterStore.getState().isSearchOn()) {
                        emptyState.i(UiEvent(GenericErrors.NoResultWithFilterOn(ProviderFunction(27))))
                    } else {
                        emptyState.i(UiEvent(GenericErrors.NoResultsWithCurrentLocation))
                    }
                }
            } else {
                val clusters = (fragment.viewModel.mapClustersLiveData.value as MapClustersResponse?)?.clusters
                // An empty cluster list combined with detail level NONE counts as no results. The
                // empty state is raised and onChanged returns without fetching.
                if (clusters.isNullOrEmpty() &&
                        (fragment.viewModel.mapClustersLiveData.value as MapClustersResponse?)?.itemDetailLevel == ItemDetailLevel.NONE) {
                    emptyState.i(UiEvent(GenericErrors.NoResultsWithCurrentLocation))
                    return
                }
                // Otherwise, items for the cropped bounds are fetched in the view model's
                // coroutine scope.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.fetchMapItems(cropped)
                }
            }
        }
            }
            else -> {
        // Other kinds take a MapSheetFullList, the type that kind 0 posts to mapSheetListLiveData.
        // A null or empty store list leaves the sheet unchanged.
        val sheetData = value as MapSheetFullList
        if (sheetData.storeItemsList.isNotNullOrEmpty()) {
            // sheetConfig is copied with this list as fullList, so its other fields carry over.
            fragment.binding!!.fourthView.sheetData = fragment.sheetConfig.copy(fullList = sheetData)
            fragment.binding!!.fourthView.topOffset = fragment.sheetTopOffset(true)
            fragment.binding!!.fourthView.onHeaderClicked = Callbackable(fragment, 2)
            // Card clicks open item details tagged as the browse list screen.
            fragment.binding!!.fourthView.onItemCardClicked = ItemIdClickHandler(fragment, 0)
        }
            }
        }
    }
}
