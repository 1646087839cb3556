package purchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.SupportRepository
import app.local.dao.OrderDaoImpl
import app.order.OrderRepository

/** The purchase flow's view-model scoped state. */
class PurchaseRepository(
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val supportRepository: SupportRepository,
    val orderRepository: OrderRepository,
    val orderDao: OrderDaoImpl,
) : ViewModel()
