package app.favorites

/** The kind of a favourites row, under the name the Discover handlers use. */
typealias FavoriteItemType = FavoriteItemWrapper.Type
