/*
 * The show method is the entry point for callers holding a raw composer; it runs the private Sheet
 * inside callComposable. Sheet takes exactly one branch: it draws nothing, draws the error column,
 * or draws a lazy list grouped by store.
 */
package mapsheetui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import app.ui.components2.MapBottomSheetData
import com.app.tgtg.model.remote.item.response.BasicItem
import shared.StoreListItem

/**
 * The browse map's sheet: the error it reports, or the items of the tapped pin (or, with no pin,
 * every store on the map), each store's header above its bags. Swiping the sheet up asks for the
 * full list.
 */
object MapSheetContent {
    /**
     * onHeaderClicked defaults to a no-op, so callers that have no header action may leave it out.
     */
    @JvmStatic
    fun show(
        sheetData: MapBottomSheetData?,
        onItemClick: Function1<Any?, Unit>,
        onSwipeUp: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
        onHeaderClicked: Function1<Any?, Unit> = {},
    ) = callComposable(composer, changed) { Sheet(sheetData, onItemClick, onSwipeUp, onHeaderClicked) }

    @Composable
    private fun Sheet(sheetData: MapBottomSheetData?, onItemClick: (Any?) -> Unit, onSwipeUp: (Any?) -> Unit, onHeaderClicked: (Any?) -> Unit) {
        if (sheetData == null) return
        val error = sheetData.errorInfo
        // An error takes precedence over any items, and no list is built while errorInfo is set.
        if (error != null) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(error.title)
                Text(error.subtitle)
                TextButton(onClick = { error.onButtonClicked() }) { Text(error.buttonText) }
            }
            return
        }
        // The pin's own itemList is used when it is present. Otherwise each entry of fullList's
        // storeItemsList is cast to a list and the entries are flattened; a missing fullList gives
        // an empty list.
        val items = sheetData.itemList ?: sheetData.fullList?.storeItemsList.orEmpty().flatMap { it as List<*> }
        // Drag deltas are in pixels and negative when moving up. Only one event moving up by more
        // than 24 px fires onSwipeUp: e.g. -30 fires it and -10 does not. The whole sheet data is
        // passed.
        val swipe = rememberDraggableState { delta -> if (delta < -SWIPE_PX) onSwipeUp(sheetData) }
        // Entries that are not BasicItem are skipped, and stores keep the order in which their
        // first bag appears, since groupBy preserves insertion order.
        LazyColumn(Modifier.fillMaxWidth().draggable(swipe, Orientation.Vertical)) {
            // Each store's header (a tap opens the store), then its bags.
            items.filterIsInstance<BasicItem>().groupBy { it.store.storeId }.values.forEach { bags ->
                item { StoreListItem(bags[0], sheetData.itemList != null) { onHeaderClicked(it.store) } }
                k7.MapSheetItemList(0f, bags, {}, onItemClick, false).invoke(this)
            }
        }
    }

    private const val SWIPE_PX = 24f
}
