package app.discover2

/** The adapter of a row's store cards, under the name the row consumers use for it. */
typealias StoreItemAdapter = StoreItemsAdapter
