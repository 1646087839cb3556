/*
 * Adds the charity home's rows to a LazyColumn when invoked: a header, three order sections,
 * offered items, a partner store count and a history link. Most inputs arrive as State or List of
 * unknown type and are cast or filtered on each invoke, so entries of the wrong type are dropped.
 * Row keys must stay unique across the whole list.
 */
package orders

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.OrderChanges

/**
 * The charity home list: name and schedule link, today's orders, upcoming and cancelled ones, the
 * items on offer, the partner stores and the link to the order history.
 */
class OrdersListContent(
    private val header: State<*>,
    private val closedToday: State<*>,
    private val navigateToManage: Function0<*>,
    private val orders: State<*>,
    private val todayOrders: List<*>,
    private val upcomingOrders: List<*>,
    private val cancelledOrders: List<*>,
    private val activity: Activity?,
    private val items: State<*>,
    private val storeLogos: State<*>,
    private val navigateToItem: Function1<*, *>,
    private val history: State<*>,
    private val navigateToHistory: Function0<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val pad = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        scope.item(key = "header") {
            Column(pad) {
                // A null or non-string header shows as an empty line.
                Text(header.value as? String ?: "", style = MaterialTheme.typography.headlineSmall)
                // The closed notice shows only when the state holds the Boolean true.
                if (closedToday.value == true) Text(stringResource(R.string.charity_home_closed_today))
                TextButton(onClick = { navigateToManage.invoke() }) { Text(stringResource(R.string.charity_home_manage_days)) }
            }
        }
        // Each section is skipped whole when its list has no OrderChanges.
        section(scope, "today", R.string.charity_home_today, todayOrders, pad)
        section(scope, "upcoming", R.string.charity_home_upcoming, upcomingOrders, pad)
        section(scope, "cancelled", R.string.charity_home_cancelled, cancelledOrders, pad)
        // Entries that are not BasicItem are dropped; an empty result hides the title too.
        val offered = (items.value as? List<*>).orEmpty().filterIsInstance<BasicItem>()
        if (offered.isNotEmpty()) {
            scope.item(key = "items_title") { Text(stringResource(R.string.charity_home_available), pad, style = MaterialTheme.typography.titleMedium) }
            // Item rows are keyed by position, so the same item moved to another index gets a new
            // key.
            offered.forEachIndexed { index, item ->
                scope.item(key = "item_$index") {
                    Text(
                        item.displayName,
                        Modifier.fillMaxWidth().clickable { (navigateToItem as (Any?) -> Any?).invoke(item) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
        val stores = (storeLogos.value as? List<*>).orEmpty().filterNotNull()
        // The store count shows only while there are no orders: a null, non-list or empty orders
        // value counts as none.
        if (stores.isNotEmpty() && (orders.value as? List<*>).isNullOrEmpty()) {
            // The count is both the plural's quantity and its argument: 3 stores picks the plural
            // for 3 and prints 3.
            scope.item(key = "stores") { Text(pluralStringResource(R.plurals.charity_home_partner_stores, stores.size, stores.size), pad) }
        }
        // A null or non-list history gives 0; the history button is always added.
        val pastCount = (history.value as? List<*>).orEmpty().size
        scope.item(key = "history") {
            TextButton(onClick = { navigateToHistory.invoke() }, modifier = pad) { Text(stringResource(R.string.charity_home_history, pastCount)) }
        }
    }

    private fun section(scope: LazyListScope, key: String, title: Int, list: List<*>, pad: Modifier) {
        val changes = list.filterIsInstance<OrderChanges>()
        if (changes.isEmpty()) return
        scope.item(key = "${key}_title") { Text(stringResource(title), pad, style = MaterialTheme.typography.titleMedium) }
        changes.forEach { change ->
            val order = change.order
            // Keys join the section name with the order id, so an order id repeated within one
            // section would give LazyColumn a duplicate key, which it rejects. Rows are only
            // clickable when there is an activity.
            scope.item(key = "${key}_${order.orderId}") {
                Text(
                    listOfNotNull(order.storeName, order.itemName).joinToString(" · ") + " ×${order.quantity}",
                    Modifier.fillMaxWidth().clickable(enabled = activity != null) { activity?.let { app.actions.OrderAction(it, change, 0).invoke() } }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
