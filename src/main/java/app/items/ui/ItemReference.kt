package app.items.ui

/**
 * itemId is required, while sortOrder and title may be null.
 */
class ItemReference(
    sortOrder: Int?,
    itemId: String,
    title: String?,
) {
    val itemId: String = itemId
    val sortOrder: Int? = sortOrder
    val title: String? = title
}
