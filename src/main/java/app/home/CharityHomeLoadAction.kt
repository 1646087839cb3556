/*
 * Fetches the charity home and copies its parts into the view model's flows. On success it also
 * reports the screen view to analytics, with figures taken from the change types of the active
 * orders. On failure it only asks the screen to refresh and ends loading.
 */
package app.home

import com.app.tgtg.model.remote.order.UpdateNotificationType
import app.analytics2.AnalyticsProperty
import app.analytics2.AnalyticsEvent

class CharityHomeLoadAction(
	private val viewModel: CharityHomeViewModel
) {
	suspend operator fun invoke() {
		val result = viewModel.charityRepository.getCharityHome()
		if (result.isSuccess) {
			val response = result.getOrThrow()
			viewModel._charityItems.value = response.charityItems
			viewModel._storesLogos.value = response.storesLogos
			viewModel._activeOrders.value = response.charityActiveOrders?.orderList ?: emptyList()
			viewModel._monthlyOrders.value = response.charityOrderHistory?.monthlyOrders ?: emptyList()
			viewModel._charityName.value = response.charityName ?: ""
			viewModel._isLoading.value = false
			// Collects the change types of all active orders, and orders without changes add
			// nothing. The result is null when there are no active orders, so every figure below
			// falls back to 0 or false. For example, changes INVENTORY_CHANGED, INVENTORY_CHANGED
			// and CANCELLED_BY_STORE give 2 inventory updates, cancellations true and collection
			// time updates false.
			val types = response.charityActiveOrders?.orderList?.flatMap { order ->
				order.changes?.map { it.type } ?: emptyList()
			}
			val inventoryChangedNotificationsNumber = types?.count {
				it == UpdateNotificationType.INVENTORY_CHANGED
			} ?: 0
			viewModel.eventTrackingManager.trackEvent(
				AnalyticsEvent.SCREEN_HOME, hashMapOf(
					AnalyticsProperty.HAS_STOCK to response.charityItems.isNotEmpty(),
					AnalyticsProperty.HAS_RESERVATION to !response.charityActiveOrders?.orderList.isNullOrEmpty(),
					AnalyticsProperty.DONATIONS_INVENTORY_UPDATES to inventoryChangedNotificationsNumber,
					AnalyticsProperty.DONATIONS_COLLECTION_TIME_UPDATES to (types?.contains(UpdateNotificationType.PICKUP_WINDOW_CHANGED) == true),
					AnalyticsProperty.DONATIONS_CANCELLATIONS to (types?.any {
						it == UpdateNotificationType.CANCELLED_BY_CHARITY || it == UpdateNotificationType.CANCELLED_BY_STORE
					} == true), AnalyticsProperty.VERSION to "v1"
				)
			)
		}

		// Success and failure exclude each other, so only one branch runs per call.
		if (result.isFailure) {
			viewModel._refreshEvents.emit(true)
			viewModel._isLoading.value = false
		}
	}
}
