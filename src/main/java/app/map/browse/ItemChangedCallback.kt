package app.map.browse

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.response.Clusters
import kotlinx.coroutines.CoroutineScope

/** Builds the clusters to draw from the grouped items, off the main thread (see ConfigRegistry). */
class ItemChangedCallback(
    private val registry: ConfigRegistry,
    private val itemsByLocation: Map<LatLngInfo, List<BasicItem>>?,
) : suspend (CoroutineScope) -> List<Clusters> {

    override suspend fun invoke(scope: CoroutineScope): List<Clusters> = registry.clusters(itemsByLocation)
}
