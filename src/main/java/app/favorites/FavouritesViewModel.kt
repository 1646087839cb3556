package app.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.api2.FavoritesRepository
import app.api2.UserRepository
import app.widget.FavouriteWidgetRepository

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
    val errorLiveData = MutableLiveData<Any>()

    val favouritesLiveData = MutableLiveData<String>()

    var isRefreshing = false
    var isFavouriteChanging = false

    val navigationLiveData = MutableLiveData<Any>()

    val favorites = favoritesRepository.favorites
}
