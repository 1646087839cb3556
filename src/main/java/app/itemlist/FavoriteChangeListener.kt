package app.itemlist

import androidx.lifecycle.viewModelScope
import app.ui.itemlist.BasicItemAdapterItem
import app.ui.itemlist.FeaturedItemAdapterItem
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

/**
 * A list row's heart was tapped: flips the favourite flag of the item with the given id and sends it
 * to the server. [kind] 0 is a flash-sale (featured) row, 1 a plain item row.
 */
class FavoriteChangeListener(
    private val viewModel: ItemListViewModel,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(itemId: String) {
        val item = findItem(itemId) ?: return
        item.changeFavorite(!item.favorite)
        viewModel.viewModelScope.launch { FavoriteToggleAction(viewModel, item).run() }
    }

    private fun findItem(itemId: String): BasicItem? {
        val rows = (viewModel.itemsLiveData.value.orEmpty()) + (viewModel.expandedRadiusItemsLiveData.value.orEmpty())
        return rows.firstNotNullOfOrNull { row ->
            val item = when (kind) {
                0 -> (row as? FeaturedItemAdapterItem)?.item
                else -> (row as? BasicItemAdapterItem)?.item
            }
            item?.takeIf { it.information.itemId == itemId }
        }
    }
}
