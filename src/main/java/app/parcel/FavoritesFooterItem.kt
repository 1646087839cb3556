package app.parcel

import kotlinx.parcelize.Parcelize

/** The card closing the favourites row, which shows the row's extra card. */
@Parcelize
class FavoritesFooterItem : DisplayParameters {
    override fun displayedParametersAreEqual(obj: Any?): Boolean = obj is FavoritesFooterItem

    override fun equals(other: Any?): Boolean = other is FavoritesFooterItem

    override fun hashCode(): Int = FavoritesFooterItem::class.hashCode()
}
