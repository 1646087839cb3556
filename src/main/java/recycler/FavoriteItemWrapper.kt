package recycler

/** The list row wrapper under the name the list adapters use. */
typealias FavoriteItemWrapper = app.favorites.FavoriteItemWrapper
