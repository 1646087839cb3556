/*
 * Shows a search field over the user's orders and lists those whose store or item name contains
 * the trimmed query, ignoring case. Orders load once from the repository; each match is a
 * view-based row bound to the order, and a tap opens it through the navigator.
 */
package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.di.AppGraph
import app.di.Components
import app.di.Navigator
import app.order.OrderRepository
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import orderlist.OrderActionHandler

/**
 * Order search opened from the profile top bar when the R4 alterations experiment is on: the user's orders
 * (the order history's) whose store or bag name holds the typed text, each opening its order.
 */
class R4OrderSearchActivity : ComponentActivity() {
    private val orderRepository by lazy { AppGraph.of(Components.application(this).component).get(OrderRepository::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProfileTarget(getString(R.string.profile_top_search)) {
            var query by remember { mutableStateOf("") }
            // Null until loadOrders returns, which separates still loading from having no orders;
            // with no keys the load runs once while this stays composed.
            val orders by produceState<List<Order>?>(null) { value = orderRepository.loadOrders() }
            OutlinedTextField(value = query, onValueChange = { query = it }, label = { Text(stringResource(R.string.order_search_hint)) })
            val text = query.trim()
            // A blank query shows no rows rather than every order.
            if (text.isNotEmpty()) {
                val matches = orders.orEmpty().filter { order -> listOfNotNull(order.storeName, order.itemName).any { it.contains(text, ignoreCase = true) } }
                // Shown only once orders have loaded: while they are null, matches is also empty
                // but the message stays hidden. Example: loaded orders and a query of "xyz" that
                // matches none shows it.
                if (orders != null && matches.isEmpty()) Text(stringResource(R.string.order_search_empty))
                matches.forEach { order ->
                    key(order.orderId) {
                        // The factory builds a row once per order key; update runs on
                        // recomposition, rebinding the row and resetting its click listener to the
                        // current order.
                        AndroidView(
                            factory = { context -> OrderActionHandler(context) },
                            update = { row ->
                                row.bind(order)
                                row.setOnClickListener { Navigator.openOrder(this@R4OrderSearchActivity, order.orderId, order.invitationId, order.orderType, null, false) }
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}
