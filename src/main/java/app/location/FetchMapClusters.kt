/*
 * Requests map clusters for the viewport between a south-west and a north-east corner, asking for
 * no item detail. On success it publishes the response to the view model's clusters LiveData.
 */
package app.location

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.MapBoundingBox
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest

class FetchMapClusters(
    val southWest: LatLngInfo,
    val northEast: LatLngInfo,
    val viewModel: LocationViewModel
) {

    suspend operator fun invoke() {
        val request = MapClustersRequest(
            viewport = MapBoundingBox(southWest, northEast),
            itemDetailLevel = ItemDetailLevel.NONE
        )
        // A failed request is ignored
        viewModel.mapRepository.getMapClusters(request).onSuccess {
            // postValue hands the value to the main thread, so this works from whichever
            // dispatcher runs the coroutine.
            viewModel.mutableClusters.postValue(it)
        }
    }
}
