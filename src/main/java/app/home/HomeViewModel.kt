package app.home

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.AppRepository
import app.api2.BadgeSeenRepository
import app.api2.DiscoverBucketsRepository
import app.api2.OrderRepository as InvitationRepository
import app.api2.OfficialLocationRepository
import app.api2.ReadC2CReferralSeen
import app.api2.ReadTorlaNiaSeen
import app.api2.UserRepository
import app.order.OrderRepository
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.userstate.LocationManager
import app.util.FeatureExperimentChecker
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.user.response.C2CReferralType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class HomeViewModel(
		val appRepository: AppRepository,
		val userRepository: UserRepository,
		val invitationRepository: InvitationRepository,
		val locationManager: LocationManager,
		val orderRepository: app.order.OrderRepository,
		val notificationManagerCompat: NotificationManagerCompat,
		val experimentManager: FeatureExperimentChecker,
		val eventTrackingManager: EventTrackingManager,
		val filtersRepository: FilterStore,
		val favouriteWidgetRepository: FavouriteWidgetRepository,
		val profileRepository: BadgeSeenRepository,
		val itemRepository: DiscoverBucketsRepository,
		val mapRepository: OfficialLocationRepository,
		val hasBeenSeenDataStore: DataStore<Preferences>
) : ViewModel() {
	/**
	 * asLiveData collects the repository flow only while this LiveData has an active observer.
	 */
	val activeOrders = orderRepository.activeOrders.asLiveData()
	val pendingOrders = orderRepository.pendingOrders().asLiveData()

	var currentOrder: BriefOrder? = null
	var storeName: String? = null
	var storeId: String? = null
	var itemName: String? = null
	var itemId: String? = null
	var isBusinessUser = false
	var isLoading = false
	
	/**
	 * Runs in viewModelScope, so the refresh is cancelled if the ViewModel is cleared first.
	 */
	fun refreshOrder(
		briefOrder: BriefOrder
	) {
		viewModelScope.launch {
			RefreshOrder(this@HomeViewModel, briefOrder)
		}
	}
	
	val orderEvents = MutableLiveData<Any?>()

	/** The order the user asked to cancel, while the cancellation runs. */
	var orderToCancel: com.app.tgtg.model.remote.order.Order? = null

	/** Which countries ask for marketing consent before sending any. */
	val countryRules = CountryRules()

	val notificationManager: NotificationManagerCompat
		get() = notificationManagerCompat

	/** Marks the changed orders as handled, so their change is not raised again. */
	fun getOrderRetry(changedOrders: List<BriefOrder>) {
		viewModelScope.launch {
			changedOrders.mapNotNull { it.orderId }.forEach { orderRepository.markOrder(it) }
		}
	}

	/**
	 * Looks for a bag like the cancelled [itemId] near the user and hands [onResult] the first one,
	 * or null when there is none or the request fails.
	 */
	fun getRecommendedItem(itemId: String?, onResult: (Any?) -> Unit) {
		viewModelScope.launch {
			val request = com.app.tgtg.model.remote.item.requests.RecommendationsListRequest(
				com.app.tgtg.model.remote.item.requests.RecommendationType.ITEM_SOLD_OUT.toString(),
				locationManager.getLocation(),
				30.0,
				itemId,
				com.app.tgtg.model.remote.item.requests.SortingType.RELEVANCE.toString(),
				com.app.tgtg.model.remote.item.requests.ItemStockOptionType.STOCK_ONLY.toString(),
				null,
				null,
				1,
				null,
			)
			onResult(itemRepository.listRecommendations(request).getOrNull()?.items?.firstOrNull())
		}
	}

	/** Reloads the user after the profile screen, so the demographics they filled in are known here. */
	fun updateDemographicStatus() {
		viewModelScope.launch {
			userRepository.refreshUser()
		}
	}

	/** Reloads the active orders, in viewModelScope. */
	fun refreshOrdersCoroutine() {
		viewModelScope.launch {
			orderRepository.refreshOrders(null, null, true)
		}
	}

	init {
		MutableLiveData<Any?>()
	}

	val navigationEvents = MutableLiveData<Any?>()
	val errorEvents = MutableLiveData<Any?>()

	/**
	 * runBlocking blocks the calling thread until the seen flag is read. The result is true only
	 * if the flag is unset and the user has special rewards. The user is not queried once the flag
	 * is set.
	 */
	fun hasTorlaNia() =
		!runBlocking(EmptyCoroutineContext) { ReadTorlaNiaSeen(profileRepository)() } &&
				userRepository.currentUser().hasTorlaNia

	/** The experiments' variants of the current user. */
	val featureConfig: app.util.FeatureExperimentChecker get() = experimentManager

	/** Business accounts keep the main screen's popups back. */
	fun hasPendingHighPriority(): Boolean = isBusinessAccount()

	/** The change of [briefOrder] was shown: its fresh state is fetched, which clears the change. */
	fun markOrderChangeShown(briefOrder: BriefOrder) = refreshOrder(briefOrder)

	fun isBusinessAccount(): Boolean {
		val user = userRepository.currentUser()
		return user.isBusiness && AppPreferences.isBusinessFeatureEnabled()
	}

	/**
	 * The result is false when the flag is already set or mobileC2CReferral is null.
	 */
	fun isC2CReferralAlwaysOn() =
		!runBlocking(EmptyCoroutineContext) { ReadC2CReferralSeen(profileRepository) } &&
				userRepository.currentUser().mobileC2CReferral?.type == C2CReferralType.ALWAYS_ON

	/**
	 * If the stored flag reads false and the history holds at least three orders, true is stored.
	 * The result is the negation of a fresh read. Null history never stores anything.
	 */
	fun shouldShowOrderPrompt(): Boolean {
		if (!runBlocking(EmptyCoroutineContext) { ShouldShowOrderPrompt(this@HomeViewModel) }) {
			val orderHistory = orderRepository.orderHistory
			if (
				orderHistory != null &&
				orderHistory.size > 2
			) {
				runBlocking {
					ShowOrderPrompt(this@HomeViewModel, true)
				}
			}
		}

		// This is read again after the possible write, so a flag just stored is reflected in the
		// result.
		return !runBlocking(EmptyCoroutineContext) {
			ShouldShowOrderPrompt(this@HomeViewModel)
		}
	}

	fun trackEvent(
		event: AnalyticsEvent,
		properties: Map<AnalyticsProperty, Any?>?
	) = eventTrackingManager.trackEvent(event, properties)

	/**
	 * Store name and item id are null when the brief store or item info is absent.
	 */
	fun trackMagicBagEvent(briefOrder: BriefOrder) = eventTrackingManager.trackItemEvent(
			"Magic Bag",
			null,
			null,
			briefOrder.briefStoreInfo?.storeDisplayName,
			briefOrder.briefItemInfo?.itemId
	)

}
