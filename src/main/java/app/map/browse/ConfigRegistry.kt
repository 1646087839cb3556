package app.map.browse

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.GeoLocation
import com.app.tgtg.model.remote.mapService.response.Clusters
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import kotlin.math.abs

/**
 * Works out the map's markers from the last cluster response: items grouped by where their store
 * stands (near places merged at low zoom), and the clusters to draw.
 */
class ConfigRegistry {
    var mapClusters: MapClustersResponse? = null
        private set
    val clustersResponse: MapClustersResponse? get() = mapClusters
    private var groupedFor: MapClustersResponse? = null
    private var groupedDistance = -1.0
    private var grouped: MutableMap<LatLngInfo, ArrayList<BasicItem>> = LinkedHashMap()

    fun setMapClusters(response: MapClustersResponse) {
        mapClusters = response
    }

    /**
     * The response's items by store location. Places closer than a share of [distance] (the width
     * of the visible area, in km) fall on one marker. Kept until the response or distance changes,
     * unless [forceUpdate].
     */
    fun itemsByLocation(forceUpdate: Boolean, distance: Double): MutableMap<LatLngInfo, ArrayList<BasicItem>> {
        val response = mapClusters ?: return LinkedHashMap()
        if (!forceUpdate && response === groupedFor && distance == groupedDistance) return grouped
        val mergeDegrees = distance / KM_PER_DEGREE * MERGE_SHARE
        val result = LinkedHashMap<LatLngInfo, ArrayList<BasicItem>>()
        for (item in response.fullDetailItems.orEmpty()) {
            val location = item.store.storeLocation.latLngInfo ?: continue
            val key = result.keys.firstOrNull {
                abs(it.latitude - location.latitude) <= mergeDegrees && abs(it.longitude - location.longitude) <= mergeDegrees
            } ?: location
            result.getOrPut(key) { ArrayList() }.add(item)
        }
        groupedFor = response
        groupedDistance = distance
        grouped = result
        return result
    }

    /**
     * The clusters to draw: the server's own when it sent no item details, else one for each
     * marker of [itemsByLocation] counting its items.
     */
    fun clusters(itemsByLocation: Map<LatLngInfo, List<BasicItem>>?): List<Clusters> {
        val response = mapClusters ?: return emptyList()
        if (response.itemDetailLevel == ItemDetailLevel.NONE || itemsByLocation == null) return response.clusters
        return itemsByLocation.map { (location, items) -> Clusters(GeoLocation(location.latitude, location.longitude), items.size) }
    }

    private companion object {
        const val KM_PER_DEGREE = 111.0
        const val MERGE_SHARE = 0.02
    }
}
