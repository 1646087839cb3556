/*
 * Dispatches the browse map screen's callbacks: one Function1 class picks its behavior from the
 * caseIndex fixed at construction, so each listener is a separate instance with its own index.
 * Case 1 wires the map once its adapter arrives and installs a case-5 instance as the marker click
 * listener. Case 5 zooms into a marker, opens an item or fills the bottom sheet, whose header
 * click goes to an index-6 instance that the fallback branch turns into a store opening. Case 4
 * turns error events into error sheets, and all shared state lives on the BrowseMapFragment,
 * including mapAdapter, which case 1 assigns and cases 3 and 5 read.
 */
package app.map.browse

import android.view.View
import app.analytics2.AnalyticsEvent
import app.callbacks.CameraCallback
import app.di.Navigator
import app.calendar.LambdaDispatcher
import app.item.viewmodel.ScreenName
import app.location.LatLngPoint
import app.map.overlay.MapAdapter
import app.math.ZoomMath
import app.ui.components2.ErrorInfo
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation

/** Callbacks of the browse map screen, selected by [caseIndex]. */
class MapFragmentHandler(
    @JvmField val mapFragment: BrowseMapFragment,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument is untyped, and each branch casts it to the type it expects, so a mismatched
     * argument for the index throws ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val booleanValue = (argument as Boolean)
                val binding = mapFragment.binding!!
                // The argument shows or hides the map button, and the binding!! makes this require
                // a live view binding.
                binding.mapButton.visibility = if (booleanValue) View.VISIBLE else View.GONE
            }
            1 -> {
                val mapService = argument as MapAdapter
                // The adapter is stored before anything else because the listener setup below
                // reads it back through mapFragment.mapAdapter, not through the local.
                mapFragment.mapAdapter = mapService
                // Observers are tied to the view lifecycle owner so camera and selection updates
                // stop with the fragment's view.
                mapFragment
                    .viewModel()
                    .cameraPosition
                    .observe(
                        mapFragment.getViewLifecycleOwner(),
                        mapFragment.onCameraChanged
                    )
                mapFragment
                    .viewModel()
                    .selectedItem
                    .observe(
                        mapFragment.getViewLifecycleOwner(),
                        mapFragment.onItemSelected
                    )
                // Marker clicks come back into this class as case 5, with the clicked LatLngPoint
                // as the argument.
                mapFragment.mapAdapter.setOnMarkerClickListener(
                    listener = MapFragmentHandler(
                        mapFragment = mapFragment,
                        caseIndex = 5
                    )
                )
                mapFragment.mapAdapter.setOnMapClickListener(
                    listener = MapFragmentAction(mapFragment, 9)
                )
                val context = mapFragment.requireContext()
                // The map is set up before the loaded listener is attached; that listener also
                // receives the adapter itself.
                mapFragment.mapAdapter.setUpMap(context)
                mapFragment.mapAdapter.setOnMapLoadedListener(
                    listener = LambdaDispatcher(10, mapFragment, mapService)
                )
                mapFragment.mapAdapter.cameraListener = MapCameraListener(mapFragment)
            }
            2 -> {
                val storeInformation = argument as StoreInformation
                Navigator.openStore(mapFragment.requireActivity(), storeInformation = storeInformation)
            }
            3 -> {
                val point = argument as LatLngPoint
                // Focusing on a point turns traffic on and stops any running animation so the
                // camera move below is not overridden.
                mapFragment.mapAdapter.setTrafficEnabled(true)
                mapFragment.mapAdapter.stopAnimation()
                // For example, zoom 12 becomes 15, while zoom 17 stays 17; the negated comparison
                // also sends a NaN zoom to 15.
                val currentZoom = mapFragment.mapAdapter.getCurrentZoom()
                // Zoom in to at least level 15
                val zoom =
                    if (!(currentZoom >= 15.0f)) 15.0f else currentZoom
                mapFragment.moveCamera(point, zoom)
            }
            4 -> {
                val event = argument as GenericErrors
                // Generic errors split on connectivity, so an online failure and an offline
                // failure show different sheets with different retry actions (5 and 6).
                if (event == GenericErrors.Generic) {
                    if (AppUtils.isNetworkConnected(mapFragment.requireContext())) {
                        // The online variant has an empty subtitle and only a title and button.
                        mapFragment.showErrorSheet(
                            ErrorInfo(
                                title = mapFragment.getString(R.string.map_user_missing_permission_title),
                                subtitle = "",
                                buttonText = mapFragment.getString(R.string.map_try_again),
                                onClick = MapFragmentAction(mapFragment, 5)
                            )
                        )
                    } else {
                        mapFragment.showErrorSheet(
                            ErrorInfo(
                                title = mapFragment.getString(R.string.ERROR_THERE_ARE_NO_SURPRISES_HERE),
                                subtitle = mapFragment.getString(R.string.ERROR_IT_LOOKS_LIKE_YOU_ARE_DOWN_IN_THE_DEPTHS),
                                buttonText = mapFragment.getString(R.string.ERROR_IT_MUST_BE_THE_LEMMINGS_FIVE_MINUTES_AND_THEY_WILL_BE_GONE),
                                onClick = MapFragmentAction(mapFragment, 6)
                            )
                        )
                    }
                } else if (event == GenericErrors.NoResultsWithCurrentLocation) {
                    // No results near the current location offers a retry, handled by action 7.
                    mapFragment.showErrorSheet(
                        ErrorInfo(
                            title = mapFragment.getString(R.string.map_error_no_item_near_you_title),
                            subtitle = mapFragment.getString(R.string.map_error_no_item_near_you_subtitle),
                            buttonText = mapFragment.getString(R.string.map_try_again),
                            onClick = MapFragmentAction(mapFragment, 7)
                        )
                    )
                } else if (event is GenericErrors.NoResultWithFilterOn) {
                    // An empty result with filters on offers to clear the filters through action
                    // 8.
                    mapFragment.showErrorSheet(
                        ErrorInfo(
                            title = mapFragment.getString(R.string.map_error_no_results_title),
                            subtitle = mapFragment.getString(R.string.map_clear_map_filters),
                            buttonText = mapFragment.getString(R.string.map_clear_map_filters_button),
                            onClick = MapFragmentAction(mapFragment, 8)
                        )
                    )
                } else {
                    // Only this branch among the remaining events shows a sheet, then returns.
                    if (event is GenericErrors.LocationServiceNotAvailable) {
                        mapFragment.showErrorSheet(
                            ErrorInfo(
                                title = mapFragment.getString(R.string.map_error_location_service_not_available_title),
                                subtitle = mapFragment.getString(R.string.map_error_location_service_not_available_subtitle),
                                buttonText = mapFragment.getString(R.string.map_error_location_service_not_available_button),
                                onClick = MapFragmentAction(mapFragment, 10)
                            )
                        )
                        return
                    }
                    // The listed event types fall through to the return below and show nothing,
                    // while any type not listed reaches the throw.
                    if (!(event is GenericErrors.LocationNotAvailable)) {
                        if (!(event is GenericErrors.NoDranoNia)) {
                            if (event != GenericErrors.NoLocationSelected) {
                                if (!(event is GenericErrors.NoOrders)) {
                                    if (!(event is GenericErrors.NoResultWithDiscoverSearch)) {
                                        if (event != GenericErrors.Offline) {
                                            if (!(event is GenericErrors.UnknownError)) {
                                                if (!(event is GenericErrors.NoResultWithDiscoverSearchAndFilters)) {
                                                    throw NoWhenBranchMatchedException()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return
                    }
                }
            }
            5 -> {
                val point2 = argument as LatLngPoint
                // Marker positions are converted to LatLngInfo because clusterTypes,
                // itemsByLocation and the marker lookups are keyed by that type.
                val mapKey = LatLngInfo(point2.latitude, point2.longitude)
                val clusterType =
                    mapFragment.clusterTypes[mapKey]
                // Every click whose type is not CLUSTER is tracked, including markers with no
                // entry in clusterTypes.
                if (clusterType !== MapItemType.CLUSTER)
                    mapFragment
                        .viewModel()
                        .analytics
                        .track(
                            AnalyticsEvent.ACTION_DOT_CLICKED,
                            null
                        )
                // A marker with no recorded type maps to -1 and takes the else branch, which opens
                // the bottom sheet.
                when (clusterType?.ordinal ?: -1) {
                    2 -> {
                        // Loading is switched on before the zoom; the camera callbacks passed
                        // below take over after the animation.
                        mapFragment.setLoading(true)
                        val logOffset: Float
                        // Items at this point, grouped by store
                        val itemsAtPoint = mapFragment
                            .viewModel()
                            .itemsByLocation
                            ?.get(mapKey)
                            ?.groupBy { item -> item.store.storeId }
                        // Each store contributes one location, taken from its first item, so the
                        // grouping below counts stores per coordinate rather than items.
                        val uniqueLatLngs =
                            itemsAtPoint?.map { page -> page.value[0].store.storeLocation.latLngInfo }
                        val uniqueLocationGroups =
                            uniqueLatLngs?.groupBy { latLng -> latLng }
                        // Example: two stores at identical coordinates give one group of size 2,
                        // so the multi flag is true and the single flag false; two stores at
                        // different coordinates give two groups of size 1.
                        val anySingleGroup =
                            uniqueLocationGroups != null && uniqueLocationGroups.isNotEmpty() && uniqueLocationGroups.values.any({ items -> items.size == 1 })
                        val multiUniqueThisArea =
                            uniqueLocationGroups != null && uniqueLocationGroups.isNotEmpty() && uniqueLocationGroups.values.any({ items -> items.size > 1 })
                        // Only when every coordinate is shared by several stores does the camera
                        // jump straight to the cluster zoom, since zooming further could not
                        // separate them; otherwise, including when no items are known, both zoom
                        // values are passed to ZoomMath.resolve.
                        if (multiUniqueThisArea && !anySingleGroup) {
                            logOffset = mapFragment.mapAdapter.getClusterZoom()
                        } else {
                            val senderCurrentZoom = mapFragment.mapAdapter.getClusterZoom()
                            logOffset = ZoomMath.resolve(
                                senderCurrentZoom,
                                mapFragment.mapAdapter.getCurrentZoom()
                            )
                        }
                        mapFragment.mapAdapter.animateCamera(
                            point2,
                            logOffset,
                            CameraCallback(10),
                            CameraCallback(11)
                        )
                    }
                    5 -> {
                        // This type always zooms to the resolved level, without the store grouping
                        // check.
                        mapFragment.mapAdapter.animateCamera(
                            point2,
                            ZoomMath.resolve(
                                mapFragment.mapAdapter.getClusterZoom(),
                                mapFragment.mapAdapter.getCurrentZoom()
                            ),
                            CameraCallback(8),
                            CameraCallback(9)
                        )
                    }
                    6 -> {
                        val vm = mapFragment.viewModel()
                        // The item id is looked up in the cached cluster response by exact
                        // location, and nothing happens if no detail matches.
                        val itemId = vm.clusterCache.clustersResponse
                            ?.locationDetailItems
                            ?.find({ detail -> detail.location == mapKey })
                            ?.itemId
                        if (itemId != null) {
                            mapFragment.navigateToItem(
                                itemId,
                                ScreenName.SCREEN_BROWSE_LIST
                            )
                        }
                    }
                    else -> {
                        val bottomSheet =
                            mapFragment.binding!!.mapBottomSheet
                        // Header clicks go to an index-6 instance, which the fallback branch
                        // handles by opening the store passed to it.
                        bottomSheet.setOnHeaderClicked(
                            MapFragmentHandler(
                                mapFragment = mapFragment,
                                caseIndex = 6
                            )
                        )
                        mapFragment.binding!!.mapBottomSheet
                            .setOnItemCardClicked(ItemViewActionListener(mapFragment, 1))
                        // A key with no items still opens the sheet, with an empty list.
                        val items =
                            mapFragment
                                .viewModel()
                                .itemsByLocation
                                ?.get(mapKey)
                                ?: emptyList()
                        // The sheet data is copied with selectedStore cleared, so a store chosen
                        // earlier does not carry over to this marker.
                        mapFragment.binding!!.mapBottomSheet
                            .setSheetData(
                                mapFragment.bottomSheetData.copy(
                                    items = items,
                                    selectedStore = null
                                )
                            )
                        mapFragment.binding!!.mapBottomSheet
                            .setTopOffset(mapFragment.topOffset(false))
                        // The previous marker is deselected before selectedLatLng is overwritten;
                        // if it is the same key, it is deselected and then reselected, so it ends
                        // selected.
                        val previousLatLng = mapFragment.selectedLatLng
                        // Both selection calls first check that the marker still exists in the
                        // view model, so stale coordinates are skipped.
                        if (previousLatLng != null && mapFragment.viewModel().findMarker(previousLatLng) != null)
                            mapFragment.selectMarker(previousLatLng, false)
                        if (mapFragment.viewModel().findMarker(mapKey) != null)
                            mapFragment.selectMarker(mapKey, true)
                        mapFragment.selectedLatLng = mapKey
                        // The click is stored as both the selected and the last clicked position.
                        mapFragment.lastClickedLatLng = mapKey
                        // Leave room for the bottom sheet
                        mapFragment.mapAdapter.setPadding(0, 40, 0, 300)
                        val point3 = LatLngPoint(mapKey.latitude, mapKey.longitude)
                        // The camera recenters on the marker at the current zoom, so only the
                        // position changes and the padding set above keeps it clear of the sheet.
                        mapFragment.moveCamera(
                            point3,
                            mapFragment.mapAdapter.getCurrentZoom()
                        )
                    }
                }
            }
            else -> {
                // Every index not matched above, including 6 from the bottom sheet header, opens
                // the store passed in, the same as case 2.
                val storeInformation = argument as StoreInformation
                Navigator.openStore(
                    mapFragment.requireActivity(),
                    storeInformation = (storeInformation)
                )
            }
        }
    }
}
