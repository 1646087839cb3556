/*
 * One function object whose behaviour depends on type. With 0, the argument must be a QuickFilter,
 * and the result tells whether it is absent from ids. With 1, it tells whether a base-item
 * favorite's item id is absent from ids. Any other type adds ids as chip rows to a LazyListScope
 * and returns Unit.
 */
package app.discover3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.favorites.FavoriteItemType
import app.favorites.FavoriteItemWrapper
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.item.response.BasicItem

internal class ListItemPredicate(
    private val type: Int,
    private val ids: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        when (type) {
            0 -> {
                return !ids.contains(t as QuickFilter)
            }

            1 -> {
                t as FavoriteItemWrapper
                // Favorites of any other type always give false.
                return if (t.type == FavoriteItemType.BASE_ITEM) {
                    !ids.contains(
                        (t.item as BasicItem?)?.information?.itemId
                    )
                } else
                    false
            }

            else -> {
                // Each branch casts the argument, so a value of the wrong type throws
                // ClassCastException.
                t as LazyListScope
                t.items(ids) { item ->
                    ChipListItem(item)
                }
                return Unit
            }

        }
    }
}
