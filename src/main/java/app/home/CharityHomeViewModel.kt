/*
 * Holds the charity home screen's state as state flows. The load and schedule-check actions write
 * them directly through the public underscore fields, while the screen reads the read-only views.
 * refresh runs the home load and then the closed-today check, one after the other in the caller's
 * coroutine, and either step may fire a refresh event when its request fails.
 */
package app.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.OrderChanges
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class CharityHomeViewModel(
		val hasBeenSeenDataStore: DataStore<Preferences>,
		val charityRepository: CharityOrderRepository,
		val eventTrackingManager: EventTrackingManager
) : ViewModel() {

	val _activeOrders = MutableStateFlow<List<OrderChanges?>>(emptyList())
	val activeOrders: StateFlow<List<OrderChanges?>> = _activeOrders

	val _charityItems = MutableStateFlow<List<BasicItem?>>(emptyList())
	val charityItems: StateFlow<List<BasicItem?>> = _charityItems

	val _monthlyOrders = MutableStateFlow<List<OrderChanges?>>(emptyList())
	val monthlyOrders: StateFlow<List<OrderChanges?>> = _monthlyOrders

	val _storesLogos = MutableStateFlow<List<String?>>(emptyList())
	val storesLogos: StateFlow<List<String?>> = _storesLogos

	/**
	 * Has no replay and no buffer, so emit suspends until every current collector takes the value,
	 * and a value sent while nothing collects is dropped.
	 */
	val _refreshEvents = MutableSharedFlow<Boolean>()
	val refreshEvents: SharedFlow<Boolean> = _refreshEvents.asSharedFlow()
	/**
	 * Wraps the same shared flow, so its collectors see the same events as refreshEvents.
	 */
	val refreshEventsFlow = RefreshEvents(refreshEvents)

	class RefreshEvents(val flow: SharedFlow<Boolean>)

	val _isLoading = MutableStateFlow(false)
	val isLoading: StateFlow<Boolean> = _isLoading

	val _charityName = MutableStateFlow("")
	val charityName: StateFlow<String> = _charityName

	val _isClosedToday = MutableStateFlow(false)
	val isClosedToday: StateFlow<Boolean> = _isClosedToday

	/** The views the home screen collects: header, today's list, items, history, logos, loading, closed flag. */
	val headerFlow: StateFlow<String> get() = charityName
	/**
	 * Each alias returns the same flow instance as the field it names, so collecting either one
	 * gives identical values.
	 */
	val ordersFlow: StateFlow<List<OrderChanges?>> get() = activeOrders
	val sectionFlow: StateFlow<List<BasicItem?>> get() = charityItems
	val footerFlow: StateFlow<List<OrderChanges?>> get() = monthlyOrders
	val promptFlow: StateFlow<List<String?>> get() = storesLogos
	val loadingFlow: StateFlow<Boolean> get() = isLoading
	val extrasFlow: StateFlow<Boolean> get() = isClosedToday

	/** Reloads the home (orders, items, name) and then whether the charity is closed today. */
	suspend fun refresh() {
		CharityHomeLoadAction(this)()
		// Runs after the load whatever the load's outcome, so if both requests fail, two refresh
		// events are emitted.
		CharityScheduleCheck(this)()
	}

}
