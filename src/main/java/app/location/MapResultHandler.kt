/*
 * Handles the result of an asynchronous map request for the location picker, and the constructor's
 * kind decides how that result is read. Kind 0 reads it as a location search response: it rebuilds
 * the list adapter and switches between the list and an empty-state hint, using the fragment's
 * isHintVisible flag. Kind 1 reads it as a clusters response: it compares the new cluster
 * positions with the view's clusterMarkers map, removes stale overlay markers, and then adds the
 * new ones. Any other kind reads the result as a Throwable and shows it as an error.
 */
package app.location

import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.LocationAdapter
import app.databinding.ItemFrameBinding
import app.map.browse.MapItemType
import app.map.overlay.MapOverlayManager
import app.util.AppUtils
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.Locations
import com.app.tgtg.model.remote.mapService.response.Clusters
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse

/**
 * Because it implements (Any?) -> Unit, an instance can be passed wherever a one-argument callback
 * is expected, and kind stays fixed for its lifetime.
 */
class MapResultHandler(val fragment: LocationPickerFragment,kind:Int): (Any?) -> Unit {
    val kind:Int

    init {
        this.kind=kind
    }


    /**
     * When the result is null, kinds 0 and 1 do nothing, so the list and the markers keep their
     * previous state.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0->{
                val response = result as SearchLocationResponse?
                if (response != null) {

                    val view = fragment.locationPickerView
                    val mapService: List<Locations?> = response?.locations!!
                    // A new adapter is built for each response instead of updating the old one,
                    // and the list widget is then pointed at it.
                    view.locationAdapter = LocationAdapter(
                        view,
                        view.getContext(),
                        mapService
                    ).also { it.setNotifyOnChange(true) }

                    view.binding.locationList.stampEight.adapter = view.locationAdapter
                    if (response?.locations != null && response?.locations!!.isEmpty()) {
                        // The hint is set up only when the flag is false, so repeated empty
                        // results don't set it again.
                        if (!fragment.isHintVisible) {
                            view.setEmptyVisible(true)
                            view.setListVisible(false)
                            fragment.isHintVisible = (true)

                            // Set hint
                            if (fragment.searchQuery.length > 0) {
                                // The hint depends on whether the user has typed a search query,
                                // and an empty query chooses the other hint.
                                view.setHintForList(2132018338)
                            } else {
                                view.setHintForList(2132018336)
                            }
                        }
                    } else {
                        // A non-empty result always shows the list and clears the flag, so the
                        // next empty result will show the hint again.
                        view.setEmptyVisible(false)
                        view.setListVisible(true)
                        fragment.isHintVisible = false
                    }


                }
            }
            1-> {
                val response = result as MapClustersResponse?
                if (response != null) {
                    val view = fragment.locationPickerView
                    // Each cluster's coordinates become a LatLngInfo key mapped to CLUSTER, and
                    // clusters whose keys are equal collapse into one entry.
                    val newClusterMarkers: MutableMap<LatLngInfo, MapItemType> = HashMap()
                    for (cluster in response!!.clusters) {
                        val location: LatLngInfo =
                            LatLngInfo(cluster.location.latitude, cluster.location.longitude)
                        newClusterMarkers.put(location, MapItemType.CLUSTER)
                    }

                    // Convert to collection and do filtering
                    val addList: MutableMap<LatLngInfo, MapItemType> = LinkedHashMap()
                    val oldClusterMarkers: MutableMap<LatLngInfo, MapItemType> =
                        view.clusterMarkers
                    // A position goes into addList if the old map lacks it or maps it to a
                    // different type. For example, old {A, B} and new {B, C}, all CLUSTER, give
                    // addList {C}.
                    for (entry in newClusterMarkers.entries) {
                        val key: LatLngInfo = entry.key
                        if (!oldClusterMarkers.containsKey(key) || oldClusterMarkers.get(key) !== newClusterMarkers.get(
                                key
                            )
                        ) {
                            addList.put(entry.key, entry.value)
                        }
                    }

                    // This is the mirror test. With the same example, old {A, B} against new {B,
                    // C} gives removeList {A}, whose marker is taken off the overlay before
                    // anything is added.
                    val removeList: MutableMap<LatLngInfo, MapItemType> = LinkedHashMap()
                    for (entry in oldClusterMarkers.entries) {
                        val key: LatLngInfo = entry.key
                        if (!newClusterMarkers.containsKey(key) || oldClusterMarkers.get(key) !== newClusterMarkers.get(
                                key
                            )
                        ) {
                            removeList.put(entry.key, entry.value)
                        }
                    }

                    // Remove first
                    for ((key) in removeList.entries) {
                        (view.mapAdapter as MapOverlayManager).removeMarker(key)
                    }

                    // Keep the old markers that are unchanged
                    val updatedOldItemMarkers: MutableMap<LatLngInfo, MapItemType> = LinkedHashMap()
                    // The kept entries are those present in both maps with the same type, {B} in
                    // the example, so kept plus added equals the new response's positions.
                    for (entry in oldClusterMarkers.entries) {
                        val key: LatLngInfo = entry.key
                        if (newClusterMarkers.containsKey(key) && oldClusterMarkers.get(key) === newClusterMarkers.get(
                                key
                            )
                        ) {
                            updatedOldItemMarkers.put(entry.key, entry.value)
                        }
                    }

                    // removeList and the kept entries are worked out before this clear, so both
                    // come from the previous contents. The map then holds {B, C}.
                    view.clusterMarkers.clear()
                    view.clusterMarkers.putAll(updatedOldItemMarkers)

                    // Now add new item markers not yet added
                    view.clusterMarkers.putAll(addList)

                    // Now add new markers
                    for ((key, value) in addList) {
                        // addList comes only from newClusterMarkers, so each value here is
                        // CLUSTER.
                        when (value) {
                            MapItemType.CLUSTER -> {
                                // Look up the cluster at this position in the current clusters response to get its count
                                val clusterResponse: MapClustersResponse? =
                                    view.viewFragment.viewModel.mutableClusters.value
                                // The count is read from the view model's current clusters by
                                // exact double equality of latitude and longitude. If no cluster
                                // matches, the count stays 0 and the marker shows "0".
                                var clusterItem: Clusters? = null
                                if (clusterResponse != null) {
                                    val clusters: List<Clusters>? = clusterResponse.clusters
                                    if (clusters != null) {
                                        for (cluster in clusters) {
                                            if (cluster.location.latitude == key.latitude && cluster.location.longitude == key.longitude) {
                                                clusterItem = cluster
                                                break
                                            }
                                        }
                                    }
                                }


                                var clusterItemCount = 0
                                if (clusterItem != null) {
                                    clusterItemCount = clusterItem.count
                                }

                                // A fresh layout is inflated for each marker, its text is set to
                                // the count, and its root view is handed to the overlay manager at
                                // that position.
                                val  clusterBinding: ItemFrameBinding = ItemFrameBinding.inflate(
                                    view.viewFragment.layoutInflater
                                )
                                clusterBinding.stampOne.setText(clusterItemCount.toString())
                                val clusterRoot: ConstraintLayout = clusterBinding.root
                                (view.mapAdapter as MapOverlayManager).addMarkerView(
                                    key,
                                    clusterRoot,
                                    view.getContext()
                                )
                            }

                            // Listing these types makes the when exhaustive, and they draw nothing
                            // here.
                            MapItemType.FULL_DETAIL, MapItemType.MULTI_ITEMS, MapItemType.PARTIAL_DETAIL, MapItemType.SOLD_OUT, MapItemType.MULTI_STORES -> {}

                        }
                    }


                    val isOpen: Boolean = view.isOpen
                }
            }
            else->{
                // For any kind other than 0 or 1, the error is shown only while the fragment is
                // attached to a context.
                val temp = result as Throwable?
                if (fragment.getContext() != null) {
                    AppUtils.showError(fragment.requireContext(), temp!!)
                }
            }
        }
    }


}
