package app.list

/** One row of the favourites list, under the name its observers use; [T] is the row's data type. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ListItem<T> = app.favorites.FavoriteItemWrapper
