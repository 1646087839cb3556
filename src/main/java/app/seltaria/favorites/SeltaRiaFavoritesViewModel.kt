package app.seltaria.favorites

import androidx.lifecycle.ViewModel
import app.api2.DiscoverBucketsRepository
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableStateFlow

class SeltaRiaFavoritesViewModel(
    val itemRepository: DiscoverBucketsRepository,
) : ViewModel() {

    val pageSize = 50

    val mutableBucket = MutableStateFlow<List<BasicItem>?>(null)
    /**
     * bucket is the same MutableStateFlow, not a read-only view.
     */
    val bucket = mutableBucket

    val mutableItems = MutableStateFlow<DiscoverBucket?>(null)
    val items = mutableItems

    /**
     * Starts true so the popup shows before the fetch ends.
     */
    val mutableLoading = MutableStateFlow<Boolean?>(true)
    val loading = mutableLoading

    /**
     * null means no close yet; a repeated equal value is not re-emitted.
     */
    val mutableCloseEvent = MutableStateFlow<Boolean?>(null)
    val closeEvent = mutableCloseEvent

    /** The loading state, as the screen sets it before each fetch. */
    val isLoading get() = mutableLoading

    /** Takes [item] out of the user's favourites on the backend. */
    suspend fun removeFromFavorites(item: BasicItem) {
        itemRepository.toggleFavorite(item, false)
    }
}
