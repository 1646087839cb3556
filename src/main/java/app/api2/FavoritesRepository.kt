package app.api2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** Publishes the favourite item ids to whoever shows them (lists, cards, the widget). */
class FavoritesStore {
    private val flow = MutableSharedFlow<List<String>>(replay = 1, extraBufferCapacity = 1)
    val updates: SharedFlow<List<String>> = flow

    fun publish(ids: List<String>) {
        flow.tryEmit(ids)
    }
}

/** The ids of the user's favourite items, as last loaded from the favourites bucket or toggled. */
@Singleton
class FavoritesRepository @Inject constructor() {
    val favoriteIds: MutableSet<String> = LinkedHashSet()
    val favoriteIdsState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val favoritesStore = FavoritesStore()

    val favorites: StateFlow<Set<String>> get() = favoriteIdsState
    val favoriteItems: StateFlow<Set<String>> get() = favoriteIdsState

    fun isFavorite(itemId: String): Boolean = itemId in favoriteIds

    fun set(ids: Collection<String>) {
        favoriteIds.clear()
        favoriteIds.addAll(ids)
        favoriteIdsState.value = favoriteIds.toSet()
        favoritesStore.publish(favoriteIds.toList())
    }
}
