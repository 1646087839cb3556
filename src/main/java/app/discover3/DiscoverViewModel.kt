/*
 * Drives the Discover screen. refreshItems checks the selected location, turns on a spinner and
 * launches LoadBucketsAction, applyBuckets records a loaded BucketList and its favourites row, and
 * handleError turns failures into GenericErrors posted on locationErrorData. Observers read pairs
 * of MutableLiveData and LiveData, plus alias properties that re-expose the same streams under
 * other names. Referral helpers read the user referral and C2C referral from UserRepository's user
 * settings, and refreshUserReferral and SaveC2CReferral write updated replies back there. Helper
 * classes such as FavouriteFiltersUpdate, PostResultSafely and SaveC2CReferral reach into this
 * view model's internal members, so those must stay visible to them.
 */
package app.discover3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.api2.UserRepository
import app.exceptions.LocationException
import extensions.formatPriceTimes
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.util.FeatureExperimentChecker
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketList
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.Job

class DiscoverViewModel(
    internal val itemRepository: DiscoverBucketsRepository,
    internal val userRepository: UserRepository,
    internal val eventTrackingManager: EventTrackingManager,
    private val eventRepository: EventRepository,
    internal val filtersRepository: FilterStore,
    internal val favouriteWidgetRepository: FavouriteWidgetRepository,
    val experimentManager: FeatureExperimentChecker,
) : ViewModel() {

    /** What the user closed on this screen; the panic banner stays closed for the session. */
    val state = ScreenState()

    /**
     * Holds no state of its own: bannerDismissed reads and writes userRepository.isPanicDismissed,
     * so its value is whatever the repository holds.
     */
    inner class ScreenState {
        var bannerDismissed: Boolean
            get() = userRepository.isPanicDismissed
            set(value) {
                userRepository.isPanicDismissed = value
            }
    }

    /**
     * Last feed passed to applyBuckets; null until the first call, then replaced whole on each
     * later call.
     */
    var discoverBuckets: BucketList? = null
    /**
     * Last row whose displayType matched the favourites type chosen in applyBuckets; it keeps its
     * old value when a newer feed has no matching row.
     */
    var favouritesBucket: DiscoverBucket? = null
    var hasLoadedOnce = false

    /** Whether this is the first Discover screen the main activity shows since it started. */
    var isFirstOpen = false

    var refreshJob: Job? = null

    /** The feed last shown (its rows and availability status); null before the first load. */
    val bucketsState: BucketList? get() = discoverBuckets

    /** Set when Discover was opened from a home-screen widget; cleared once a screen view has been tracked. */
    var openedFromWidget = false

    /** Keeps the impressions of the feed's cards for sending. */
    val impressionTracker: EventRepository get() = eventRepository
    /** Whether the loyalty card banner is open on the discover screen. */
    val bannerState = kotlinx.coroutines.flow.MutableStateFlow(false)

    /**
     * favouritesLoading is the spinner for ordinary loads and sectionLoading the one for
     * pull-to-refresh; refreshItems turns one of them on, and clears both on a location error.
     */
    val favouritesLoadingData = MutableLiveData<Boolean>()
    val favouritesLoading: LiveData<Boolean> = favouritesLoadingData
    val sectionLoadingData = MutableLiveData<Boolean>()
    val sectionLoading: LiveData<Boolean> = sectionLoadingData

    /**
     * Filled by PostResultSafely with the result of fetchReferralStatus.
     */
    val referralStatusData = MutableLiveData<Result<UserSettingsResponse>?>()
    val referralStatus: LiveData<Result<UserSettingsResponse>?> = referralStatusData
    val couponsStatusData = MutableLiveData<Result<UserSettingsResponse>?>()
    val couponsStatus: LiveData<Result<UserSettingsResponse>?> = couponsStatusData

    /**
     * Receives the location errors from refreshItems and every error mapped by handleError; events
     * below wraps each value.
     */
    val locationErrorData = MutableLiveData<GenericErrors>()
    val locationError: LiveData<GenericErrors> = locationErrorData
    val itemsStatusData = MutableLiveData<Result<BucketList>?>()
    val itemsStatus: LiveData<Result<BucketList>?> = itemsStatusData
    val favouritesStatusData = MutableLiveData<Result<ItemsResponse>?>()
    val favouritesStatus: LiveData<Result<ItemsResponse>?> = favouritesStatusData

    val userStatusData = MutableLiveData<Result<UserSettingsResponse?>?>()
    val userStatus: LiveData<Result<UserSettingsResponse?>?> = userStatusData
    val navigationEventData = MutableLiveData<Result<DiscoverNavigationEvent?>?>()
    val navigationEvent: LiveData<Result<DiscoverNavigationEvent?>?> = navigationEventData
    /**
     * True when the state saved by refreshUserReferral is ACCEPTED, false for any other state;
     * nothing is posted when the call fails or the reply has no state.
     */
    val referralActionData = MutableLiveData<Boolean>()
    val referralAction: LiveData<Boolean> = referralActionData

    val locationExperiment = DiscoverHeaderExperiment(experimentManager)

    /** The Discover screen's view of the loads above: the rows event, the spinners and the results. */
    val discoverData: LiveData<Result<ItemsResponse>?> get() = favouritesStatus
    /**
     * Each of these returns one LiveData above under another name, e.g. filterData is
     * sectionLoading and refreshData is referralAction, so both names deliver the same values.
     */
    val favoriteData: LiveData<Boolean> get() = favouritesLoading
    val filterData: LiveData<Boolean> get() = sectionLoading
    val voucherData: LiveData<Result<UserSettingsResponse>?> get() = couponsStatus
    val checkoutData: LiveData<Result<UserSettingsResponse>?> get() = referralStatus
    val basketData: LiveData<Result<UserSettingsResponse?>?> get() = userStatus
    val favoriteUpdates: LiveData<Result<DiscoverNavigationEvent?>?> get() = navigationEvent
    val refreshData: LiveData<Boolean> get() = referralAction
    val voucherCheckData: LiveData<GenericErrors> get() = locationError

    /** One-off events for the screen: each location error is handed over once. */
    val events: LiveData<UiEvent<GenericErrors>?> = locationError.map { UiEvent(it) }

    /**
     * SaveC2CReferral writes the saved opt-in flag here, and openInviteFriends returns this same
     * flow.
     */
    internal val locationAvailable = MutableStateFlow(false)
    val locationAvailableFlow: StateFlow<Boolean> = locationAvailable.asStateFlow()

    val refreshing: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    /**
     * Checks the location first, then turns on a spinner and starts the load; forceRefresh goes to
     * LoadBucketsAction, while isPullToRefresh only picks which spinner turns on. The retry
     * lambdas from handleError and FavouriteFiltersUpdate call it again.
     */
    fun refreshItems(forceRefresh: Boolean, isPullToRefresh: Boolean) {

        val locationStatus = AppPreferences.getSelectedLocation()

        // Stops when the device location is picked but location is off, or when nothing is picked.
        // E.g. "Your location" with location disabled gives LocationServiceNotAvailable, and "No
        // selected location" gives NoLocationSelected.
        if ((locationStatus == "Your location" && !userRepository.locationManager.isLocationEnabled())
            || locationStatus == "No selected location"
        ) {
            favouritesLoadingData.value = false
            sectionLoadingData.value = false
            locationErrorData.value = if (AppPreferences.getSelectedLocation() != "No selected location") {
                GenericErrors.LocationServiceNotAvailable
            } else {
                GenericErrors.NoLocationSelected
            }
            // Returns before any spinner is turned on, so no load starts without a usable
            // location.
            return
        }

        if (isPullToRefresh) {
            sectionLoadingData.value = true
        } else {
            favouritesLoadingData.value = true
        }

        // viewModelScope ties the load to this view model, so it is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            LoadBucketsAction(this@DiscoverViewModel, forceRefresh).invoke()
        }
    }

    /**
     * Picks the favourites displayType from the experiment: FAVORITES_V2 for the new variant,
     * FAVORITES otherwise. Stores the whole feed, then scans every row; if several rows match, the
     * last one wins. The rows are returned unchanged.
     */
    internal fun applyBuckets(itemInfo: BucketList): List<DiscoverRow> {
        val bucketToFind = if (experimentManager.isNewFavoritesVariant()) {
            "FAVORITES_V2"
        } else {
            "FAVORITES"
        }

        discoverBuckets = itemInfo
        itemInfo.rows.forEach {
            if (it is DiscoverBucket && it.displayType == bucketToFind) favouritesBucket =  it
        }

        return itemInfo.rows
    }

    /**
     * True only when a referral exists and its state is AWAITING_RESPONSE or
     * RESPONSE_TIME_EXTENDED; each comparison reads the settings again through
     * getUserReferralState.
     */
    fun isReferralPending() : Boolean {
        val referral = userRepository.getUserSettings().mobileUserReferral
        return referral != null && (
                getUserReferralState() == ReferralAcceptanceState.AWAITING_RESPONSE
                        || getUserReferralState() == ReferralAcceptanceState.RESPONSE_TIME_EXTENDED)
    }

    /**
     * Example: an ACCEPTED referral with two coupons, one of them unused, gives true; with both
     * unused, or with three coupons, it gives false.
     */
    internal fun isReferralWithTwoCoupons(): Boolean {
        val referral = userRepository.getUserSettings().mobileUserReferral
        return referral != null
                && getUserReferralState() == ReferralAcceptanceState.ACCEPTED
                && referral.userReferralUnusedCoupons == 1
                && referral.userReferralCoupons.size == 2
    }

    /**
     * Same checks as isReferralWithTwoCoupons, except that exactly three coupons are required.
     */
    internal fun isReferralWithThreeCoupons(): Boolean {
        val referral = userRepository.getUserSettings().mobileUserReferral
        return referral != null
                && getUserReferralState() == ReferralAcceptanceState.ACCEPTED
                && referral.userReferralUnusedCoupons == 1
                && referral.userReferralCoupons.size == 3
    }

    /**
     * Multiplies the reward price by the maximum number of rewards, using 1 when that maximum is
     * missing; e.g. a price of 5 with a maximum of 3 gives 15 before formatting. The price stays
     * null when the referral, its details or the price is missing.
     */
    fun getC2cRewardAmount(): String? {

        val referralResponse: C2CReferralResponse? = getC2cReferral()

        val price = referralResponse
            ?.c2cReferralRewardDetails
            ?.c2cReferralRewardPrice
            ?.multiply(
                multiplier = getC2cReferral()
                    ?.c2cReferralRewardDetails
                    ?.c2cReferralMaxRewards
                    ?: 1
            )

        // formatPriceTimes is called on the nullable price; getReferralRewardText turns a null
        // result into an empty string.
        return price.formatPriceTimes(1)
    }

    /**
     * Hands the tracker the option's value property, not the enum itself.
     */
    fun trackEvent(event: AnalyticsEvent, key: AnalyticsProperty, value: AnalyticsOptionValue) {
        eventTrackingManager.trackEvent(event, key, value.value)
    }

    /**
     * Reads the user settings on every call; nothing is cached, so getReferralResponse and
     * c2CReferral always return the current value.
     */
    fun getC2cReferral(): C2CReferralResponse? {
        return userRepository.getUserSettings().mobileC2CReferral
    }

    /** Set once the user's opt-in to invite friends from the Discover popup is saved ([SaveC2CReferral]); the screen then opens it. */
    val openInviteFriends get() = locationAvailable

    fun getReferralResponse(): C2CReferralResponse? = getC2cReferral()

    val c2CReferral: C2CReferralResponse? get() = getC2cReferral()

    /** The reward for each invited friend, as shown in the popup ("" when unknown). */
    fun getReferralRewardText(): String = getC2cRewardAmount().orEmpty()

    /**
     * FavouriteFiltersUpdate waits this many milliseconds (500) before it compares filters.
     */
    internal val cacheTimeoutMs = 500L

    // The repository can ask for the selected filters to be reset before they are read.
    internal fun getSelectedFilters(): LinkedHashSet<QuickFilter> {
        // Clears the set returned by the store in place and returns that same instance.
        return if (itemRepository.shouldResetFilters()) {
            filtersRepository.selectedFilters.apply { clear() }
        } else {
            filtersRepository.selectedFilters
        }
    }

    /**
     * Sends the state's name to the server. On a non-null reply that has a state, it stores the
     * reply as the user's referral, saves the settings and posts whether the new state is
     * ACCEPTED. Failures are only logged.
     */
    internal fun refreshUserReferral(referral: ReferralAcceptanceState) {
        viewModelScope.launch {
            userRepository.updateUserReferral(referral.name)
                .onSuccess { result ->
                    if (result != null) {
                        result.userReferralAcceptanceState?.let { r ->
                            userRepository.getUserSettings()
                                .apply { mobileUserReferral = result }
                                .let { userRepository.saveUserSettings(it, false) }

                            // enumValueOf throws IllegalArgumentException when the name is not a
                            // ReferralAcceptanceState constant.
                            referralActionData.value = when (enumValueOf<ReferralAcceptanceState>(r)) {
                                ReferralAcceptanceState.ACCEPTED -> true
                                else -> false
                            }
                        }
                    }
                }
                .onFailure { exception ->
                    Timber.e(exception)
                }
        }
    }

    /**
     * Null when there is no referral or it has no state; an unknown state name throws from
     * enumValueOf instead of giving null.
     */
    internal fun getUserReferralState(): ReferralAcceptanceState? {
        return userRepository.getUserSettings().mobileUserReferral
            ?.userReferralAcceptanceState
            ?.let { enumValueOf<ReferralAcceptanceState>(it) }
    }

    /**
     * Maps a load failure to a GenericErrors value and posts it on locationErrorData. The
     * LocationNotAvailable and UnknownError values carry a retry lambda that repeats a non-forced,
     * non-pull refresh.
     */
    internal fun handleError(e: Throwable) {
        val value: GenericErrors = when (e) {
            is LocationException -> {
                if (e.serviceUnavailable) {
                    GenericErrors.LocationServiceNotAvailable
                } else {
                    GenericErrors.LocationNotAvailable { refreshItems(forceRefresh = false, isPullToRefresh = false) }
                }
            }
            is HttpException -> {
                // HTTP failures and unexpected ones are logged and offered a retry;
                // UnknownHostException becomes Offline without logging.
                Timber.e(e)

                GenericErrors.UnknownError { refreshItems(forceRefresh = false, isPullToRefresh = false) }
            }
            is UnknownHostException -> GenericErrors.Offline
            else -> {
                Timber.e(e)

                GenericErrors.UnknownError { refreshItems(forceRefresh = false, isPullToRefresh = false) }
            }
        }

        // Sets the value directly, so this must run on the main thread; viewModelScope launches on
        // the main dispatcher.
        locationErrorData.value = value
    }
}
