package app.itemlist

import app.events.UiEvent
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse

/** What the map screen is told about its state: location and result events (errors, no match). */
typealias CameraPosition = UiEvent<*>

/** A marker drawn for [count] items at [position]. */
data class MarkerCoordinate(val position: LatLngInfo, val count: Int)

/** See ItemListViewModel.hasNoFilterMatches. */
fun ItemListViewModel.hasNoFilterMatches(response: MapClustersResponse?): Boolean =
    ItemListViewModel.hasNoFilterMatches(this, response)

internal val SearchFilter.isFilterOn: Boolean
    get() = isFilterOn()

internal val SearchFilter.isSearchOn: Boolean
    get() = isSearchOn()

/** See ItemListViewModel.countItemsOutsideBounds. */
fun ItemListViewModel.countItemsOutsideBounds(bounds: app.map.LatLngBounds2): Int =
    ItemListViewModel.countItemsOutsideBounds(this, bounds)
