/*
 * Fetches one item by id for a location as a suspend function of a coroutine scope, which it does
 * not use. It builds an ItemRequest, calls the repository's api with the client and session
 * headers, and narrows the result to SeltaRiaItem.
 */
package app.itemdetail

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope
import app.api2.DiscoverBucketsRepository as ItemRepository

class FetchItemCoroutine(
    private val repository: ItemRepository,
    private val itemId: String,
    private val location: LatLngInfo
) : suspend (CoroutineScope) -> Result<SeltaRiaItem> {
    override suspend fun invoke(scope: CoroutineScope): Result<SeltaRiaItem> {
        val api = repository.api
        val request = ItemRequest(location)
        val result = api.getItem(itemId, request, ItemRepository.clientHeader(), repository.sessionHeader())
        // mapCatching turns a failed cast into a failed Result instead of throwing, and a result
        // that has already failed passes through unchanged.
        return result.mapCatching { it as SeltaRiaItem }
    }
}
