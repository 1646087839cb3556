package app.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.api2.FavoritesRepository
import app.api2.UserRepository
import app.widget.FavouriteWidgetRepository
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.drop

/**
 * itemRepository and favouriteWidgetRepository are public because ToggleFavoriteAction calls them
 * directly.
 */
class FavouritesViewModel(
    val itemRepository: DiscoverBucketsRepository,
    favoritesRepository: FavoritesRepository,
    val eventRepository: EventRepository,
    userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository
) : ViewModel() {

    val pageSize = 10
    var loadingPage = 0
    val maxItems = 50
    /**
     * Result<*> leaves the payload type open, so observers must check it themselves.
     */
    val itemsLiveData = MutableLiveData<Result<*>>()
    /**
     * Starts false so observers get a defined state before any load.
     */
    val isLoadingLiveData = MutableLiveData<Boolean>().apply { value = false }
    val errorLiveData = MutableLiveData<UiEvent<GenericErrors>>()

    val favouritesLiveData = MutableLiveData<String>()

    var isRefreshing = false
    var isFavouriteChanging = false

    val navigationLiveData = MutableLiveData<Any>()

    val favorites = favoritesRepository.favorites

    /** Where the seen rows' impressions go. */
    val impressionTracker: EventRepository get() = eventRepository

    /** The loaded rows of the list, as FavoritesBucketLoader posts them. */
    val favoritesResult = MutableLiveData<UiEvent<List<FavoriteItemWrapper>>>()
    val bucketTitle = MutableLiveData<String>()
    val hasItems = MutableLiveData<Boolean>()

    /** Turns the favourite off on the backend; the widget is refreshed once that succeeded. */
    suspend fun removeFavorite(item: BasicItem) {
        item.favorite = false
        itemRepository.setItemFavorite(item.information.itemId, false, item.store.storeId?.value ?: "").onSuccess {
            AppPreferences.markFavoritesChanged()
            favouriteWidgetRepository.updateWidgets()
        }
    }

    /**
     * Follows favourites toggled on other screens: a bag no longer favourite leaves the loaded
     * rows, which are posted again.
     */
    suspend fun collectToggles() {
        favorites.drop(1).collect { ids ->
            val rows = favoritesResult.value?.peekContent() ?: return@collect
            val kept = rows.filter { row -> (row.item as? BasicItem)?.information?.itemId?.let { it in ids } ?: true }
            if (kept.size != rows.size) {
                favoritesResult.postValue(UiEvent(kept))
                hasItems.postValue(kept.any { it.item != null })
            }
        }
    }
}
