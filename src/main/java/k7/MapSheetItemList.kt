/*
 * Fills a lazy list with one card per item. In the order view, a button comes first that focuses
 * the map on the order. Taps on a card go to onItemClick.
 */
package k7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components2.MapSheetContentLambda
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The map sheet's item list: one card per item; in the order view a link
 * first that focuses the map on the order.
 */
class MapSheetItemList(
    private val radius: Float,
    private val items: List<*>,
    private val onFocusOrderClicked: Function0<*>,
    private val onItemClick: Function1<*, *>,
    private val isOrderView: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (isOrderView) {
            // The fixed key keeps the button's state stable while the items below it change.
            scope.item(key = "focus_order") {
                TextButton(onClick = { onFocusOrderClicked.invoke() }) { Text(stringResource(R.string.map_sheet_show_on_map)) }
            }
        }
        // Entries that are not BasicItem are dropped, so the number of cards can be smaller than
        // items.size.
        val cards = items.filterIsInstance<BasicItem>()
        // The cards have no keys, so they are matched by position.
        scope.items(cards.size) { index ->
            val card = MapSheetContentLambda(radius, onItemClick, cards[index], LocalContext.current, isOrderView)
            // Each card runs inside a Column with the current composer and zero change flags.
            Column { card.invoke(this, currentComposer, 0) }
        }
    }
}
