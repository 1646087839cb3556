package com.app.tgtg.listeners

/** A host told whether any favourite store has something for sale. */
interface FavoritesForSaleListener {
    fun onFavoritesForSaleChanged(forSale: Boolean)
}
