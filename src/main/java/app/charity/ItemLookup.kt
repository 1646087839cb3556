package app.charity

import app.api2.DiscoverBucketsRepository
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem

/** Fetches one item by its id; a failure when the server's item is not of the asked kind. */
suspend inline fun <reified T : BasicItem> DiscoverBucketsRepository.getItemById(itemId: ItemId): Result<T> =
    fetchItem(itemId.value).mapCatching { it as T }
