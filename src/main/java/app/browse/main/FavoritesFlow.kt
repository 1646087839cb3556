package app.browse.main

import app.favorites.FavouritesViewModel
import kotlinx.coroutines.flow.StateFlow

/** The ids of the user's favourite items, as the browse pages resync them on resume. */
val FavouritesViewModel.favoritesFlow: StateFlow<List<String>>
    get() = favorites.state
