package app.items.ui

/** A card of a parcel carousel: an item or a category. */
typealias ItemWrapper = CategoryItemHolder
