package app.items.ui

import com.app.tgtg.model.remote.ItemId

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

    /**
     * The reference an impression of a menu card or item logs: [adId] is kept as the sort order
     * and [pictureId] as the title. [itemId] is a card's id or an item's [ItemId].
     */
    constructor(adId: Int?, itemId: Any, pictureId: String?) : this(adId, (itemId as? ItemId)?.value ?: itemId.toString(), pictureId)
}
