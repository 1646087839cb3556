/*
 * Shows the order history in a full-size scaffold under a titled top bar. The view model's month
 * list is collected as state, and each lazy row is drawn by a MonthlyOrdersContent built from that
 * list and the hosting activity.
 */
package app.ui.util

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.core.MonthlyOrdersContent
import app.core.OrderHistoryViewModel
import com.app.tgtg.R

/** The order history: one section a month, newest first as the backend sends them. */
@Composable
fun showNavigationScaffold(modifier: Modifier = Modifier, vm: OrderHistoryViewModel) {
    // Reading the collected state subscribes this composable, so each new list from the view model
    // recomposes the scaffold and its rows.
    val months by vm.orders.collectAsState()
    // The cast throws if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { TopAppBar(title = { Text(stringResource(R.string.order_history_title)) }) },
    ) { padding ->
        val content = MonthlyOrdersContent(0, months, activity)
        // The scaffold's inner padding keeps the first rows clear of the top bar.
        LazyColumn(Modifier.padding(padding)) {
            // There is one row per month, and an empty list shows no rows.
            items(months.size) { index -> content.itemContent(this, index) }
        }
    }
}
