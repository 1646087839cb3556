package app.map.browse

import app.analytics2.EventTrackingManager
import app.itemlist.FetchItemList
import app.itemlist.ItemListViewModel
import app.map.LatLngBounds2
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.coroutineScope

/** The map's view of the browse view model, under the names the map callbacks use. */

/** The map's events: errors and empty results to show in the sheet. */
val ItemListViewModel.cameraPosition get() = cameraLiveData

/** The stores of the visible area for the sheet, once loaded. */
val ItemListViewModel.selectedItem get() = mapSheetListLiveData

val ItemListViewModel.analytics: EventTrackingManager get() = eventTrackingManager

/** The last cluster response and the markers worked out from it. */
val ItemListViewModel.clusterCache: ConfigRegistry get() = markerCalculator

/** The items of the marker at [key], or null when there is no marker there. */
fun ItemListViewModel.findMarker(key: LatLngInfo): List<BasicItem>? = itemsByLocation?.get(key)

/** The first item of the marker at [key]. */
fun ItemListViewModel.getItem(key: LatLngInfo): BasicItem? = itemsByLocation?.get(key)?.firstOrNull()

/** The stores with items at [key], each once. */
fun ItemListViewModel.getStoreInfos(key: LatLngInfo): List<StoreInformation> =
    itemsByLocation?.get(key).orEmpty().map { it.store }.distinctBy { it.storeId }

/** Loads the items within [bounds] for the sheet. */
suspend fun ItemListViewModel.fetchMapItems(bounds: LatLngBounds2) = coroutineScope {
    with(FetchItemList(this@fetchMapItems, bounds)) { fetch() }
}
