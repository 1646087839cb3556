/*
 * Opens screens from the main activity: order details, item details, the order list and tabs.
 * Order and item screens go through Navigator. The tab fragment is looked up by the tag of
 * defaultTab and opened through MainActivity when it is missing.
 */
package app.home

import android.content.Intent
import app.di.Navigator
import extensions.resolveItemActivity
import app.tabs.MainTabFragment
import app.util.ActivityTransitions
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.OrderType

class HomeNavigator(
		val activity: MainActivity
) {
	companion object {
		/**
		 * Lives in the companion, so every HomeNavigator shares it, and changing it changes which
		 * tab getTabFragment looks up.
		 */
		var defaultTab: NavigationTab = NavigationTab.DISCOVER
	}

	fun showOrderDetails(
			orderId: String? = null,
			storeId: String? = null,
			orderType: OrderType
	) {
		// A store id wins; the order id is used only when storeId is null.
		storeId?.let {
			Navigator.openOrderWithoutIds(
					activity, storeId = it, type = orderType
			)
		} ?: Navigator.openOrderWithoutIds(
				activity, orderId = orderId, type = orderType
		)
	}

	/** The screen of the tab shown now, or null before it is added. */
	fun currentFragment(): androidx.fragment.app.Fragment? =
			activity.supportFragmentManager.findFragmentByTag(activity.currentTab.name)

	fun getTabFragment(): MainTabFragment {
		// The lookup is null when no fragment carries that tag, and in that case the tab is opened
		// and its fragment is returned.
		return activity.supportFragmentManager.findFragmentByTag(defaultTab.name) as MainTabFragment? ?: run {
			activity.supportFragmentManager.fragments.forEach { fragment ->
				fragment.toString()
			}
			MainActivity.openTab(activity, defaultTab)
		}
	}

	fun openItemDetails(item: BasicItem) {
		Navigator.openItemView(
				resolveItemActivity(item),
				activity,
				itemId = item.information.itemId,
				storePageCloseButtonData = "Store_Cancelled_Popup"
		)
	}

	/** Opens the order's own screen (manufacturer orders have theirs). */
	fun openOrder(orderId: String? = null, orderType: OrderType = OrderType.MAGICBAG, invitationId: String? = null) {
		Navigator.openOrder(activity, orderId, invitationId, orderType, null, false)
	}

	fun openOrderList() {
		Intent(activity, OrderListActivity::class.java).apply {
			// The result comes back to the activity under request code 1000, using transition
			// options from ActivityTransitions.
			activity.startActivityForResult(this, 1000, ActivityTransitions.optionsBundle(activity))
		}
	}

}
