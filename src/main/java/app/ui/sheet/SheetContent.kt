/*
 * Renders a selection sheet's lazily composed list through callComposable, taking its callbacks
 * untyped and casting them back. Each row has two separate paths: the checkbox reports a tick
 * change through onToggle with the item and its new state, while a tap on the label reports the
 * item through onSelect.
 */
package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable

/** A selection sheet's list: one row per entry, ticked when selected; a tap on the text picks it. */
object SheetContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectionList(
        items: List<*>?, selected: Set<*>, onSelect: Function1<*, *>, onToggle: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The casts widen the parameter types so items of any type can be handed back to the
        // callbacks.
        val select = onSelect as (Any?) -> Any?
        val toggle = onToggle as (Any?, Any?) -> Any?
        LazyColumn {
            // A null list shows an empty list instead of failing.
            items(items.orEmpty()) { item ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The tick comes from membership in selected, so it only changes when the
                    // caller passes a new set.
                    Checkbox(checked = item in selected, onCheckedChange = { toggle(item, it) })
                    Text(item.toString(), Modifier.clickable { select(item) }.padding(8.dp))
                }
            }
        }
    }
}
