/*
 * Lays out item tags left to right with 4dp gaps. Each tag is drawn through showDynamicPriceTag or
 * showItemTag, depending on whether its id equals the DYNAMIC_PRICE enum name.
 */
package taglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.item.showDynamicPriceTag
import app.ui.item.showItemTag
import com.app.tgtg.model.remote.item.ItemTag
import com.app.tgtg.model.remote.item.ItemTagInfo

/** An item card's tags in one row; the dynamic-price tag gets its own look. */
@Composable
fun TagRow(tags: List<ItemTagInfo>, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // An id of "DYNAMIC_PRICE" gets the special tag, and any other id, unknown ones included,
        // gets the plain one; an empty list draws an empty row.
        tags.forEach { tag ->
            if (tag.id == ItemTag.DYNAMIC_PRICE.name) showDynamicPriceTag(tag) else showItemTag(tag)
        }
    }
}
