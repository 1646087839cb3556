/*
 * Dispatches main-screen callbacks by the type given at construction. Each case casts the incoming
 * value to what it expects: a recommended item, an activity result, an email flag, a cancel-order
 * state, a view, an analytics event, an active-order list or a changed-order event. Most cases act
 * through the activity's popupManager, navigator and viewModel, enqueuing or clearing popups and
 * triggering order refreshes and analytics. The active-order case also decides whether to post a
 * delayed newsletter or push re-opt-in, gated by stored preferences. A value of the wrong type for
 * the chosen case throws ClassCastException at the cast.
 */
package app.home

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.callbacks.CancellationCallback
import extensions.isNotNullOrEmpty
import app.events.UiEvent
import app.lambdas.DefaultActionLambda
import app.home.RecommendedItemClick
import app.popup.ActiveOrderBanner
import app.popup.BriefOrderPopup
import app.popup.CollectionSentBackPopup
import app.popup.CollectionTimeChangedPopup
import app.popup.CollectionTimesChangedPopup
import app.popup.ConfirmEmailPopup
import app.popup.MultipleOrdersPopup
import androidx.activity.result.ActivityResult as ActivityResultEvent
import app.sorting.SortComparator
import app.userstate.AppPreferences
import app.util.ErrorHandler
import app.util.FeatureFlag2 as FeatureFlag
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.brief.BriefOrderChangeState
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import timber.log.Timber
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

class MainEventHandler(
    val activity: MainActivity,
    val type: Int
) : Function1<Any?, Unit> {

    /**
     * Any type outside 0 to 6 reaches the last branch, which treats the value as a UiEvent of
     * changed orders.
     */
    override fun invoke(it: Any?) {
        when (type) {
            // Shows a BriefOrderPopup for the clicked recommended item, built around
            // BriefOrder.testBriefOrder, with clicks handled by RecommendedItemClick. The false
            // passed to showPopup fills the slot where other cases pass isBusinessAccount().
            0 -> {
                val item = it as BasicItem
                val popupManager = activity.popupManager
                val testBriefOrder = BriefOrder.testBriefOrder
                popupManager.showPopup(
                    BriefOrderPopup(
                        testBriefOrder,
                        EventTrackerLambda(activity, 1),
                        DefaultActionLambda(4),
                        true,
                        item,
                        RecommendedItemClick(item, activity, 0)
                    ),
                    false
                )
            }
            1 -> {
                val activityResult = it as ActivityResultEvent
                // Only result code 11 rebuilds and attaches the tab fragment; every other result
                // is ignored.
                if (activityResult.resultCode == 11) {
                    val bottomNavigationBar = activity.binding!!.bottomNavigationBar
                    activity.attachTabFragment(activity.createTabFragment(false), bottomNavigationBar)
                }
            }
            2 -> {
                val booleanValue = it as Boolean
                // The second argument tells showPopup whether the account is a business account.
                activity.popupManager.showPopup(
                    ConfirmEmailPopup(booleanValue),
                    activity.viewModel.isBusinessAccount()
                )
            }
            3 -> {
                // A null state matches no listed constant, so it reaches the else branch and shows
                // an error, like any unlisted state.
                val state = it as CancelOrderState?
                when (state) {
                    // Loading and idle need no reaction.
                    CancelOrderState.LOADING, CancelOrderState.IDLE -> Unit
                    CancelOrderState.SUCCESS -> {
                        // orderToCancel is read from the view model at success time; if it is
                        // null, neither navigation nor tracking happens.
                        val order = activity.viewModel.orderToCancel
                        if (order != null) {
                            val orderId = order.orderId
                            val orderType = order.orderType
                            // Orders without a type are opened as MAGICBAG.
                            activity.navigator.openOrder(
                                orderId,
                                orderType = orderType ?: OrderType.MAGICBAG
                            )
                        }
                        // Two events are logged: one keyed by item type, and one with store name
                        // and item id. Either of the latter can be null when the brief info is
                        // missing.
                        if (order != null) {
                            activity.viewModel.trackEvent(
                                AnalyticsEvent.OTHER_PURCHASE_CANCELLED,
                                mapOf(AnalyticsProperty.ITEM_TYPE to order.orderType)
                            )
                            activity.viewModel.trackEvent(
                                AnalyticsEvent.CORE_PURCHASE_CANCELLED,
                                mapOf(
                                    AnalyticsProperty.STORE_NAME to order.briefStoreInfo?.storeDisplayName,
                                    AnalyticsProperty.ITEM_ID to order.briefItemInfo?.itemId
                                )
                            )
                        }
                    }
                    else -> ErrorHandler.showError(activity, Throwable(""))
                }
            }
            4 -> {
                // The cast only checks that the value is a View; the view itself is not used
                // further.
                it as View
                activity.dismissOverlay()
                activity.navigator.openOrderList()
            }
            5 -> {
                val analyticsEvent = it as AnalyticsEvent
                // Used below as the tracking callback of CollectionSentBackPopup.
                activity.viewModel.trackEvent(analyticsEvent, null)
            }
            6 -> {
                val orderList = it as List<Order>
                val popupManager = activity.popupManager

                // A non-empty list becomes an ActiveOrderBanner in the popup queue; an empty list
                // tears down the banner and all popups.
                if (orderList.isNotEmpty()) {
                    // If any order is isSeltaRia, the whole list is reduced to orders with
                    // timeLeftToCollect above zero and sorted with SortComparator(8); otherwise
                    // the list is kept as is. For example, orders A (isSeltaRia, 600), B (0) and C
                    // (120) leave A and C in comparator order, and B is dropped.
                    val sortedOrders =
                        if (isNotNullOrEmpty(orderList.filter { order -> order.isSeltaRia })) {
                            orderList.filter { order -> order.timeLeftToCollect > 0L }
                                .sortedWith(SortComparator(8))
                        } else {
                            orderList
                        }
                    popupManager.enqueue(
                        ActiveOrderBanner(
                            sortedOrders,
                            activity.defaultConfig
                        )
                    )
                    popupManager.logPopupEvent(
                        "end high prio",
                        activity.viewModel.isBusinessAccount()
                    )
                    // Cleared after being handed over, so only this banner receives defaultConfig
                    // and later banners get null.
                    activity.defaultConfig = null
                } else {
                    // Removes the banner and every pending popup
                    val binding = activity.binding!!
                    // Timber.tag applies only to the next log call, so the tag and the message
                    // must stay in this order.
                    Timber.tag("PopupHandler")
                    Timber.d("deleteBanner()   popup = " + popupManager.banner?.name().toString())
                    popupManager.banner?.remove(binding)
                    popupManager.banner = null
                    // Captured before currentPopup is cleared, so isShowing is reset only when a
                    // popup was actually present.
                    val hadPopup = popupManager.currentPopup != null
                    popupManager.currentPopup?.hide(binding)
                    popupManager.currentPopup?.remove(binding)
                    popupManager.currentPopup = null
                    popupManager.queue.clear()
                    if (hadPopup) {
                        popupManager.isShowing = false
                    }
                }

                // Without active orders, ask again for newsletter or push consent at most every three days
                if (orderList.isEmpty() && !activity.viewModel.isBusinessAccount() &&
                    (!AppPreferences.hasShownNewsletterReoptIn() || !AppPreferences.hasShownPushReoptIn())
                ) {
                    // Re-opt-in applies only in countries that the view model's countryRules mark
                    // as opt-in countries.
                    val viewModel = activity.viewModel
                    val countryIso = viewModel.userRepository.user.countryIso
                    if (viewModel.countryRules.isOptInCountry(countryIso)) {
                        // The newsletter can be asked only of a user who has not opted in and has
                        // an email address.
                        val canAskNewsletter = !activity.viewModel.userRepository.user.newsletterOptIn &&
                            !activity.viewModel.userRepository.user.email.isNullOrEmpty()
                        val areNotificationsEnabled =
                            activity.viewModel.notificationManager.areNotificationsEnabled()
                        // The newsletter takes precedence; the push branch is tried only when the
                        // newsletter prompt is not due.
                        if (canAskNewsletter || !areNotificationsEnabled) {
                            // The prompt is due when never shown (timestamp 0) or last shown more
                            // than three days ago. With a stamp four days old, 345600000 ms
                            // exceeds 259200000 ms and it fires; at two days it does not.
                            if (canAskNewsletter && !AppPreferences.hasShownNewsletterReoptIn() &&
                                (AppPreferences.getNewsletterReoptInTimestamp() == 0L ||
                                    System.currentTimeMillis() - AppPreferences.getNewsletterReoptInTimestamp() >
                                    TimeUnit.DAYS.toMillis(3L))
                            ) {
                                // Marked as shown before posting, so another order-list update
                                // within the two-second delay cannot post a second screen.
                                AppPreferences.setNewsletterReoptInShown(true)
                                Handler(Looper.getMainLooper()).postDelayed(ReoptInRunnable(activity, 0), 2000L)
                            } else if (!areNotificationsEnabled && !AppPreferences.hasShownPushReoptIn() &&
                                (AppPreferences.getPushReoptInTimestamp() == 0L ||
                                    System.currentTimeMillis() - AppPreferences.getPushReoptInTimestamp() >
                                    TimeUnit.DAYS.toMillis(3L))
                            ) {
                                AppPreferences.setPushReoptInShown(true)
                                // On API 33 and above, a user who wants push but has notifications
                                // off gets the system POST_NOTIFICATIONS prompt instead of the
                                // opt-in screen. The prompt is launched only if the permission is
                                // not granted yet (0 is PERMISSION_GRANTED).
                                if (activity.viewModel.userRepository.user.wantsPushNotifications() &&
                                    !NotificationManagerCompat.from(activity).areNotificationsEnabled() &&
                                    Build.VERSION.SDK_INT >= 33
                                ) {
                                    val navigatorActivity = activity.navigator.activity
                                    if (Build.VERSION.SDK_INT >= 33 &&
                                        ContextCompat.checkSelfPermission(navigatorActivity, "android.permission.POST_NOTIFICATIONS") != 0
                                    ) {
                                        navigatorActivity.requestPermissionLauncher.launch(
                                            "android.permission.POST_NOTIFICATIONS",
                                            null
                                        )
                                    }
                                } else {
                                    // Below API 33, or for users not wanting push, the push opt-in
                                    // screen is posted after two seconds.
                                    Handler(Looper.getMainLooper()).postDelayed(ReoptInRunnable(activity, 1), 2000L)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val orderEvent = it as UiEvent<*>
                // The payload is read with peekContent and cast to a nullable list of BriefOrder;
                // a null or empty list does nothing.
                val changedOrders = orderEvent.peekContent() as List<BriefOrder>?
                if (!changedOrders.isNullOrEmpty()) {
                    // Manufacturer orders are excluded from every later count and popup.
                    val orderChanges = changedOrders.filter { order ->
                        order.orderType != OrderType.MANUFACTURER
                    }
                    val timeChanged = orderChanges.filter { order ->
                        order.changeState == BriefOrderChangeState.TIME_CHANGED || order.changeState == BriefOrderChangeState.DELEGATED_TIME_RETURNED
                    }
                    // Cancellations, delegate acceptance or fulfilment, and refunds are all
                    // grouped as cancelled.
                    val cancelled = orderChanges.filter { order ->
                        order.changeState == BriefOrderChangeState.CANCELLED || order.changeState == BriefOrderChangeState.DELEGATED_CANCELLED || order.changeState == BriefOrderChangeState.DELEGATE_ACCEPTED || order.changeState == BriefOrderChangeState.DELEGATED_FULFILLED || order.changeState == BriefOrderChangeState.REFUNDED
                    }
                    val sentBackOrder = orderChanges.filter { order ->
                        order.changeState == BriefOrderChangeState.DELEGATED_RETURNED
                    }
                    val hasTimeChanged = timeChanged.isNotEmpty()
                    val popupManager = activity.popupManager
                    // Existing popups are cleared only for time changes or cancellations; a
                    // sent-back order alone keeps the queue.
                    if (hasTimeChanged || cancelled.isNotEmpty()) {
                        popupManager.clearPopups(activity.binding!!)
                    }
                    if (sentBackOrder.isNotEmpty()) {
                        // Only the first sent-back order gets a popup, and type 5 of this handler
                        // serves as its analytics callback.
                        popupManager.enqueue(CollectionSentBackPopup(sentBackOrder[0], MainEventHandler(activity, 5)))
                    }
                    if (timeChanged.isNotEmpty()) {
                        activity.viewModel.getOrderRetry(timeChanged)
                        // A single changed order gets its own popup and refresh, but only if it
                        // has a timeInterval. Two or more get one combined popup and a refresh of
                        // all orders.
                        if (timeChanged.size == 1) {
                            if (timeChanged[0].timeInterval != null) {
                                popupManager.enqueue(CollectionTimeChangedPopup(timeChanged[0]))
                                activity.viewModel.refreshOrder(timeChanged[0])
                            }
                        } else {
                            popupManager.enqueue(CollectionTimesChangedPopup())
                            activity.viewModel.refreshOrdersCoroutine()
                        }
                    }
                    if (cancelled.isNotEmpty()) {
                        // The size checked is that of all non-manufacturer changes, not just
                        // cancellations. One cancelled plus one time-changed order gives a size of
                        // 2 and takes the MultipleOrdersPopup path.
                        if (orderChanges.size == 1) {
                            // When the store-cancel recommendations experiment is present, a
                            // recommended item is fetched for the cancelled item and
                            // CancellationCallback handles the result. Otherwise the brief-order
                            // popup is enqueued directly.
                            if (activity.viewModel.experimentManager.getExperiment(FeatureFlag.APP_CC_STORE_CANCEL_RECOMMENDATIONS) != null) {
                                activity.viewModel.getRecommendedItem(
                                    orderChanges[0].briefItemInfo?.itemId,
                                    CancellationCallback(18, activity, orderChanges)
                                )
                            } else {
                                popupManager.enqueue(
                                    BriefOrderPopup(
                                        orderChanges[0],
                                        EventTrackerLambda(activity, 2),
                                        BannerPopup(activity, orderChanges, 0)
                                    )
                                )
                                popupManager.logPopupEvent(
                                    "end high prio // Order change",
                                    activity.viewModel.isBusinessAccount()
                                )
                                activity.viewModel.refreshOrder(orderChanges[0])
                            }
                        } else {
                            popupManager.enqueue(MultipleOrdersPopup())
                            activity.viewModel.refreshOrdersCoroutine()
                            popupManager.logPopupEvent(
                                "end high prio // Order change",
                                activity.viewModel.isBusinessAccount()
                            )
                        }
                        // The logged count is orderChanges.size, which includes time-changed and
                        // sent-back orders from the same event.
                        activity.viewModel.trackEvent(
                            AnalyticsEvent.SCREEN_ORDER_CHANGED_ALERT, mapOf(
                                AnalyticsProperty.ORDER_CHANGED_COUNT to orderChanges.size
                            )
                        )
                    }
                }
            }
        }
    }
}
