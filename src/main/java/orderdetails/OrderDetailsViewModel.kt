package orderdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.local.dao.OrderDaoImpl
import app.order.OrderRepository

/** An order's details screen's view model. */
class OrderDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val orderDao: OrderDaoImpl,
    val apiService: ApiService,
) : ViewModel()
