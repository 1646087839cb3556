package app.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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

    /** The user's favourite item ids, kept as a list for FavoritesListUpdater's comparison. */
    val favorites = FavoriteIds(
        favoritesRepository.favorites.map { it.toList() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, favoritesRepository.favorites.value.toList())
    )

    /** Where the seen rows' impressions go. */
    val impressionTracker: EventRepository get() = eventRepository

    /** The loaded rows of the list, as FavoritesBucketLoader posts them. */
    val favoritesResult = MutableLiveData<UiEvent<List<FavoriteItemWrapper>>>()
    val bucketTitle = MutableLiveData<String>()
    val hasItems = MutableLiveData<Boolean>()

    private val favoriteIdsRepository = favoritesRepository

    /** The loaded rows' bags are the user's favourites: they are recorded, so that a later change shows against them. */
    private val recordFavorites = Observer<UiEvent<List<FavoriteItemWrapper>>> { event ->
        val ids = event.peekContent().flatMap { listOf(it.item) + it.collectionItem.orEmpty() }.mapNotNull { (it as? BasicItem)?.information?.itemId }
        if (!favoriteIdsRepository.favoriteIds.containsAll(ids)) favoriteIdsRepository.set(favoriteIdsRepository.favoriteIds + ids)
    }

    init {
        favoritesResult.observeForever(recordFavorites)
    }

    override fun onCleared() {
        favoritesResult.removeObserver(recordFavorites)
    }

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
        favorites.state.drop(1).collect { ids ->
            val rows = favoritesResult.value?.peekContent() ?: return@collect
            val kept = rows.filter { row -> (row.item as? BasicItem)?.information?.itemId?.let { it in ids } ?: true }
            if (kept.size != rows.size) {
                favoritesResult.postValue(UiEvent(kept))
                hasItems.postValue(kept.any { it.item != null })
            }
        }
    }
}

/** The favourite item ids as their current [state]. */
class FavoriteIds(val state: StateFlow<List<String>>)
