/*
 * Loads the order history once, grouped by month, and exposes it as a state flow that starts
 * empty. A monthly request is tried first. Only if it fails are all orders loaded and grouped here
 * by purchase year and month. The screen-view analytics event is sent when the view model is
 * created.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.order.OrderRepository
import app.util.DateFormatter
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderHistoryViewModel
    @Inject
    constructor(
        private val orderRepository: OrderRepository,
        eventTrackingManager: EventTrackingManager,
    ) : ViewModel() {
        // This is the private mutable source; orders and screenFlow both expose it read-only, so
        // only this class writes it.
        private val mutableOrders = MutableStateFlow<List<MonthlyOrders>>(emptyList())
        val orders: StateFlow<List<MonthlyOrders>> = mutableOrders
        val screenFlow: StateFlow<List<MonthlyOrders>> get() = orders

        init {
            viewModelScope.launch {
                val monthlyResult = orderRepository.loadMonthlyOrders(null, null)
                // On success, the result replaces the empty initial list and the check below ends
                // the coroutine.
                if (monthlyResult.isSuccess) {
                    mutableOrders.value = monthlyResult.getOrThrow().monthlyOrders
                }
                // Only when the monthly request failed, group the plain order list by month instead
                if (monthlyResult.exceptionOrNull() == null) return@launch

                val allOrders = orderRepository.loadOrders()
                val grouped = mutableMapOf<String, MutableList<Order>>()
                allOrders.forEach { order ->
                    val cal = Calendar.getInstance().apply { timeInMillis = DateFormatter.toMillis(order.timeOfPurchase) }
                    // Calendar.MONTH is zero-based, hence the plus one, so a March purchase yields
                    // month 3 in the "year,month" key.
                    val key = "${cal.get(Calendar.YEAR)},${cal.get(Calendar.MONTH) + 1}"
                    grouped.getOrPut(key) { mutableListOf() }.add(order)
                }
                // The map from mutableMapOf keeps insertion order, so months appear in the order
                // of their first order in the loaded list, not sorted.
                val monthlyOrders =
                    grouped.map { (key, list) ->
                        val (year, month) = key.split(",").map { it.toInt() }
                        // The third argument counts only ACTIVE, REDEEMED and UNREDEEMED orders,
                        // while the list passed holds every order of that month.
                        MonthlyOrders(
                            year,
                            month,
                            list.count { it.state == OrderState.ACTIVE || it.state == OrderState.REDEEMED || it.state == OrderState.UNREDEEMED },
                            list,
                        )
                    }
                mutableOrders.value = monthlyOrders
            }

            // This event is tracked at construction, whether or not either load succeeds.
            eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_HISTORY_LIST)
        }
    }
