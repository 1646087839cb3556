package app.discover3

import app.api2.DiscoverBucketsRepository
import app.parcel.DisplayParameters
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the favourite mark of the tapped item over; on success the feed is reloaded (its favourites
 * bucket changed) and [listener] hears whether a favourite is still for sale.
 */
internal class FavoriteToggle(
    private val viewModel: DiscoverViewModel,
    private val item: DisplayParameters,
    private val listener: FavoritesForSaleListener?,
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(
        viewModel: DiscoverViewModel,
        item: DisplayParameters,
        listener: FavoritesForSaleListener?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, item, listener)

    override suspend fun invoke(scope: CoroutineScope) {
        val basicItem = item as? BasicItem ?: return
        val repository: DiscoverBucketsRepository = viewModel.itemRepository
        if (repository.toggleFavorite(basicItem, null).isSuccess) {
            viewModel.refreshItems(forceRefresh = true, isPullToRefresh = false)
            listener?.onFavoritesForSaleChanged(repository.currentBucket?.let { repository.hasAvailableItems(it) } ?: false)
        }
    }
}
