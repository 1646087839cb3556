package app.discover2

/** Sets what a tap on the card's favourite toggle does; the Java-style setter the card holders call. */
fun BaseStoreItemView.setFavoriteOnClickLister(listener: () -> Any?) {
    favoriteOnClickLister = { listener() }
}
