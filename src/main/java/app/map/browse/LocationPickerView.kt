package app.map.browse

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

/** Groups the last cluster response's items by marker, off the main thread (see ConfigRegistry). */
class LocationPickerView(
    private val registry: ConfigRegistry,
    private val forceUpdate: Boolean,
    private val distance: Double,
) : suspend (CoroutineScope) -> MutableMap<LatLngInfo, ArrayList<BasicItem>> {

    override suspend fun invoke(scope: CoroutineScope): MutableMap<LatLngInfo, ArrayList<BasicItem>> =
        registry.itemsByLocation(forceUpdate, distance)
}
