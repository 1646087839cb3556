package app.favorites

import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * One row of an item list: a single entry ([Type.BASE_ITEM]) or a group shown as one row, such as
 * the flash-sale carousel ([Type.ITEM_EXTRA_1]).
 */
data class FavoriteItemWrapper(
    val item: Any?,
    val type: Type,
    val collectionItem: List<Any?>? = null,
) {
    enum class Type { BASE_ITEM, ITEM_EXTRA_1, LOADING }

    val data: Any? get() = item

    val seltaRiaItems: List<BasicItem?>? get() = collectionItem?.map { it as? BasicItem }
}
