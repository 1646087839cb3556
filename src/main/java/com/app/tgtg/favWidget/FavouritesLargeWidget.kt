package com.app.tgtg.favWidget

/** The large favourites widget: the small one's behaviour under its own kind and widget-type key. */
class FavouritesLargeWidget : FavouritesSmallWidget(0, "largeWidget")
