package app.home

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.coroutines.flow.first

private val ORDER_PROMPT_DONE = booleanPreferencesKey("order_prompt_done")

/** Whether the order prompt is done with: set once the user's history holds three orders. */
suspend fun ShouldShowOrderPrompt(viewModel: HomeViewModel): Boolean =
    viewModel.hasBeenSeenDataStore.data.first()[ORDER_PROMPT_DONE] ?: false

suspend fun ShowOrderPrompt(viewModel: HomeViewModel, done: Boolean) {
    viewModel.hasBeenSeenDataStore.edit { it[ORDER_PROMPT_DONE] = done }
}

/** Loads [briefOrder]'s order anew and refreshes the active orders it belongs to. */
suspend fun RefreshOrder(viewModel: HomeViewModel, briefOrder: BriefOrder) {
    viewModel.orderRepository.fetchOrderById(briefOrder.orderId)
    viewModel.orderRepository.refreshOrders(null, null, true)
}
