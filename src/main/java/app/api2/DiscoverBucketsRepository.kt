package app.api2

import com.app.tgtg.model.remote.item.response.ListItemResponse
import com.app.tgtg.model.remote.StoreId
import android.content.Context
import android.text.format.DateFormat
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api.ApiService as TgtgApi
import app.callbacks.FavoritesBucketListener
import app.logging.AppLogger
import extensions.isNotNullOrEmpty
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.userstate.LocationManager
import app.userstate.PreferencesManager
import app.util.AppUtils
import app.util.FeatureFlag2 as ExperimentFlag
import app.util.FeatureExperimentChecker
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketList
import com.app.tgtg.activities.tabdiscover.model.buckets.CarouselRow
import com.app.tgtg.activities.tabdiscover.model.buckets.CityGuideRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DeliveryTabRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverDisplayType
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRowType
import com.app.tgtg.activities.tabdiscover.model.buckets.DonationRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DynamicPriceRow
import com.app.tgtg.activities.tabdiscover.model.buckets.FiltersNoResultRow
import com.app.tgtg.activities.tabdiscover.model.buckets.FlashSalesRow
import com.app.tgtg.activities.tabdiscover.model.buckets.JobApplicationRow
import com.app.tgtg.activities.tabdiscover.model.buckets.NotLiveHereRow
import com.app.tgtg.activities.tabdiscover.model.buckets.NothingNearbyRow
import com.app.tgtg.activities.tabdiscover.model.buckets.QuickFiltersRow
import com.app.tgtg.activities.tabdiscover.model.buckets.RateOrderRow
import com.app.tgtg.activities.tabdiscover.model.buckets.SoldOutHeaderRow
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreReferralRow
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreRow
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverSingleBucketRequest
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.request.SupportedBucket
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.solbenia.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.solbenia.request.UnlockHiddenStoreRequest
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * A repository class that handles loading and managing Discover buckets data.
 *
 * @property appContext Application context used for system resources
 * @property apiService The API interface for remote service calls
 * @property userRepository Handles user-related data operations
 * @property locationManager Provides location services
 * @property favoritesRepository Manages favorite items
 * @property eventTrackingManager Handles analytics events
 * @property experimentManager Manages A/B test flags
 * @property filtersRepository Manages quick filters configuration
 */
class DiscoverBucketsRepository(
    val appContext: Context,
    val apiService: TgtgApi,
    val userRepository: UserRepository,
    val locationManager: LocationManager,
    val favoritesRepository: FavoritesRepository,
    val eventTrackingManager: EventTrackingManager,
    val experimentManager: FeatureExperimentChecker,
    val filtersRepository: FilterStore
) {
    /**
     * Tracks when the cached buckets were last loaded from the API
     * Used for cache invalidation strategy
     */
    var lastLoadTime: Long = 0
    
    /**
     * Stores the currently loaded discover bucket
     */
    var currentBucket: DiscoverBucket? = null

    /**
     * Stores the cached version of discover buckets
     * Null when no buckets are cached or cache is invalidated
     */
    var cachedBuckets: BucketList? = null

    /**
     * Time when the cached manufacturer items were stored or a search was started
     * Used to expire the cached manufacturer items
     */
    var lastSearchTime: Long = 0


    /**
     * Flag to track if there's a pending search operation
     */
    var hasPendingSearch: Boolean = false

    /**
     * Cached result of the most recent manufacturer items request
     */
    var cachedResult: Result<com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response>? = null

    /**
     * Request that produced the cached manufacturer items result
     */
    private var cachedRequest: ManufacturerItemsV2Request? = null

    /**
     * Fetches a specific item by its ID
     *
     * @param itemId The unique identifier of the item to fetch
     * @return Result of the API call with the item details
     */
    suspend fun fetchItem(itemId: String): Result<BasicItem> {
        return apiService.getItem(itemId)
    }

    /** A parcel from a manufacturer by its id; any other kind of item fails. */
    suspend fun getItem(itemId: String): Result<com.app.tgtg.model.remote.item.response.ManufacturerItem> =
        fetchItem(itemId).mapCatching { it as com.app.tgtg.model.remote.item.response.ManufacturerItem }

    /** A flash sale, with its distance from [location] when known; any other kind of item fails. */
    suspend fun fetchItem(itemId: String, location: com.app.tgtg.model.remote.item.LatLngInfo?): Result<com.app.tgtg.model.remote.item.response.SeltaRiaItem> =
        apiService.getItem(itemId, com.app.tgtg.model.remote.item.requests.ItemRequest(location), clientHeader(), sessionHeader())
            .mapCatching { it as com.app.tgtg.model.remote.item.response.SeltaRiaItem }

    /**
     * Loads discover buckets based on current user preferences and location
     * Handles caching, user tags, and bucket organization
     *
     * @param forceRefresh Whether to reload even if cached data is still valid
     * @param rankingTag Optional ranking flag passed on with the request
     * @param quickFilters Active quick filters to apply to the bucket data
     * @return Pair of BucketList (or null on error) and error information (or null on success)
     */
    suspend fun loadDiscoverBuckets(
        forceRefresh: Boolean,
        rankingTag: Boolean?,
        quickFilters: List<QuickFilter>?
    ): Pair<BucketList?, Throwable?> {
        // Use cache if valid and available
        val shouldRefreshCache = forceRefresh || isCacheStale() || AppPreferences.isRefreshPending() ||
                !AppPreferences.getDiscoverSettings().isValid()
        if (!shouldRefreshCache) {
            return Pair(cachedBuckets, null)
        }

        // Build the bucket request based on user type
        val bucketRequestList = arrayListOf<SupportedBucket>()
        val userType = userRepository.getUserSettings().userType

        for (rowType in DiscoverRowType.values()) {
            if (rowType == DiscoverRowType.ITEM && userType == UserType.CHARITY_USER) {
                // If this is a charity user, show the special charity layout
                bucketRequestList.add(
                    SupportedBucket(
                        "ITEM",
                        ArrayList(
                            listOf(
                                DiscoverDisplayType.FLASH_SALES,
                                DiscoverDisplayType.CATEGORY,
                                DiscoverDisplayType.CLASSIC,
                                DiscoverDisplayType.RECOMMENDATIONS,
                                DiscoverDisplayType.CHARITY,
                                DiscoverDisplayType.MANUFACTURER,
                                DiscoverDisplayType.DELIVERY_TAB,
                            )
                        )
                    )
                )
            } else {
                bucketRequestList.add(rowType.toRequest())
            }
        }

        // Fetch data from API and process results
        return requestDiscoverBuckets(bucketRequestList, rankingTag, quickFilters).fold(
            onSuccess = { result ->
                // Track if this user qualifies for special campaigns
                val itemBuckets = result.discoverBuckets.filter { it.bucketType == "ITEM" }

                if (itemBuckets.isNotNullOrEmpty()) {
                    if (experimentManager.getVariant(ExperimentFlag.APP_CM_FACEBOOK_EVENTS) != null) {
                        eventTrackingManager.trackEvent(AnalyticsEvent.APP_POTENTIALLY_GOOD_USER_SIGNED_UP)
                    }
                }

                // Map API response to our internal data model
                filtersRepository.quickFilters = result.discoverBuckets.firstOrNull { it.displayType == "QUICK_FILTERS" }?.quickFilters.orEmpty()
                val discoverResultList = BucketList(ArrayList(), result.itemAvailabilityStatus)
                for (bucket in result.discoverBuckets) {
                    when (bucket.bucketType) {
                        "ITEM" -> when (bucket.displayType) {
                            "FLASH_SALES" -> discoverResultList.add(FlashSalesRow(bucket))
                            "MANUFACTURER" -> if (userRepository.getUserSettings().showManufacturerItems) {
                                bucket.setIsManufacturer(true)
                                discoverResultList.add(bucket)
                            }
                            "RECOMMENDATIONS" -> discoverResultList.add(bucket)
                            else -> discoverResultList.add(bucket)
                        }
                        "STORE" -> discoverResultList.add(StoreRow(bucket))
                        "ACTION" -> when (bucket.displayType) {
                            "DELIVERY_TAB" -> if (userRepository.getUserSettings().showManufacturerItems) {
                                discoverResultList.add(DeliveryTabRow(bucket))
                            }
                            "JOB_APPLICATION" -> if (userRepository.shouldShowJobApplications()) {
                                discoverResultList.add(CarouselRow(arrayListOf<DiscoverRow>(JobApplicationRow(bucket))))
                            }
                            "RATE_ORDER" -> {
                                // Skip the card when the user dismissed the rating for this order
                                val dismissedOrderId = PreferencesManager.appDataStorage
                                    .getString("_orderratingdismissed", null)?.let { OrderId(it) }
                                if (dismissedOrderId != null) {
                                    val ratingOrder = bucket.ratingOrder!!
                                    if (!dismissedOrderId.value.equals(ratingOrder.orderId, false)) {
                                        discoverResultList.add(RateOrderRow(bucket))
                                    }
                                } else {
                                    discoverResultList.add(RateOrderRow(bucket))
                                }
                            }
                            "DYNAMIC_PRICE" -> {
                                // Show the card until it was seen and at most 14 days after it was first shown
                                val preferences = AppPreferences.getUserPreferences()
                                if (!preferences.getBoolean("${AppPreferences.getUserKeyPrefix()}dpCardShown", false) &&
                                    (AppPreferences.getDynamicPriceCardShownTime() == 0L ||
                                            System.currentTimeMillis() - AppPreferences.getDynamicPriceCardShownTime() <
                                            TimeUnit.DAYS.toMillis(14L))
                                ) {
                                    discoverResultList.add(DynamicPriceRow(bucket))
                                    if (AppPreferences.getDynamicPriceCardShownTime() == 0L) {
                                        val currentTimeMillis = System.currentTimeMillis()
                                        AppPreferences.getUserPreferences().edit()
                                            .putLong("${AppPreferences.getUserKeyPrefix()}dpCardShownTimeStamp", currentTimeMillis)
                                            .apply()
                                    }
                                }
                            }
                            "CAROUSEL" -> {
                                val carouselRows = ArrayList<DiscoverRow>()
                                bucket.actions?.forEach { action ->
                                    if (action.displayType == "JOB_APPLICATION" && userRepository.shouldShowJobApplications()) {
                                        carouselRows.add(JobApplicationRow(action))
                                    }
                                }
                                if (carouselRows.isNotEmpty()) {
                                    discoverResultList.add(CarouselRow(carouselRows))
                                }
                            }
                            "CITY_GUIDE" -> discoverResultList.add(CityGuideRow(bucket))
                            "STORE_REFERRAL" -> {
                                val storeReferralUrl = userRepository.getUserSettings().storeReferralUrl
                                if (storeReferralUrl != null) {
                                    val email = userRepository.getUser().email
                                    if (!email.isNullOrEmpty()) {
                                        discoverResultList.add(StoreReferralRow(bucket, storeReferralUrl))
                                    }
                                } else {
                                    AppLogger.logger.log("Store referral url is null")
                                }
                            }
                            "DONATION" -> if (bucket.donation != null) {
                                discoverResultList.add(DonationRow(bucket))
                            }
                        }
                        "FILTER" -> if (bucket.displayType == "QUICK_FILTERS") {
                            discoverResultList.add(QuickFiltersRow(bucket))
                        }
                        "HEADER" -> when (bucket.displayType) {
                            "SOLD_OUT" -> discoverResultList.add(SoldOutHeaderRow(bucket, true))
                            "NOTHING_NEARBY" -> discoverResultList.add(NothingNearbyRow(bucket))
                            "ALMOST_SOLD_OUT" -> discoverResultList.add(SoldOutHeaderRow(bucket, false))
                            "FILTERS_NO_RESULT" -> discoverResultList.add(FiltersNoResultRow(bucket))
                            "NOT_LIVE_HERE" -> discoverResultList.add(NotLiveHereRow(bucket))
                        }
                    }
                }

                // Update cache with new data
                lastLoadTime = System.currentTimeMillis()
                cachedBuckets = discoverResultList
                Pair(discoverResultList, null)
            },
            onFailure = { error ->
                // Return error information
                Pair(null, error)
            }
        )
    }

    /**
     * Fetches a single bucket from the API with the specified parameters
     * Ensures consistent timezone and time format handling
     *
     * @param request The request containing bucket parameters and location data
     * @return Result of the API call with the bucket data
     */
    suspend fun fetchSingleBucket(request: DiscoverSingleBucketRequest): Result<DiscoverSingleBucketResponse> {
        return apiService.discoverSingleBucket(
            request,
            timeZone = getUtcOffset(),
            is24HourFormat = is24HourClock()
        )
    }

    /**
     * Fetches the favorites bucket which contains user's favorited items
     * Uses the appropriate API version based on experimentation flags
     *
     * @param listener Receives the loaded favorites bucket on the main thread
     * @return The favorites bucket containing user's saved items, or null if failed
     */
    suspend fun loadFavoritesBucket(listener: FavoritesBucketListener): DiscoverBucket? = fetchFavoritesBucket(listener)

    suspend fun fetchFavoritesBucket(listener: FavoritesBucketListener): DiscoverBucket? {
        val favoritesBucketType = BucketFillerType(
            if (experimentManager.isFavoritesEnabled()) "FavoritesV2" else "Favorites"
        )

        val paging = SingleBucketPaging(0, 100)
        val response = fetchFilteredBucket(
            favoritesBucketType,
            paging,
            false
        ).getOrElse { return null }

        withContext(Dispatchers.Main) {
            currentBucket = response.bucket
            listener.onFavoritesLoaded(response.bucket)
        }

        return response.bucket
    }

    /**
     * Checks if user prefers a 24-hour clock format
     * Used for time formatting across the application
     *
     * @return String representation of the preference ("true" or "false")
     */
    fun is24HourClock(): String {
        return DateFormat.is24HourFormat(appContext).toString()
    }

    /** The 24-hour-clock header of the item requests. */
    fun sessionHeader(): String = is24HourClock()

    /** The backend API the item requests go through. */
    val api: TgtgApi get() = apiService

    /**
     * Calculates the current user's UTC offset
     * Used for timezone-aware operations like bucket loading
     *
     * @return String representation of UTC offset (e.g., "+02:00")
     */
    fun getUtcOffset(): String {
        return ZonedDateTime.now().offset.toString()
    }

    /**
     * Checks whether any item in the bucket still has items available
     *
     * @param bucket The bucket to check
     * @return true if at least one item has items available
     */
    fun hasAvailableItems(bucket: DiscoverBucket): Boolean {
        val items = bucket.items
        return !items.isNullOrEmpty() && items.any { it.itemsAvailable > 0 }
    }

    /**
     * Lists items from the API based on the specified request parameters
     *
     * @param items The request containing filter, sort, and pagination parameters
     * @return Result of the API call, containing list of items or error information
     */
    suspend fun listItems(items: ListItemRequest): Result<ListItemResponse> {
        return apiService.listItems(
            listItemsRequest = items,
            timeZone = getUtcOffset(),
            is24HourFormat = is24HourClock()
        )
    }

    /**
     * Sends the given item list request to the count endpoint
     *
     * @param items The request configuration for item filtering
     * @return Result of the API call
     */
    suspend fun countItems(items: ListItemRequest): Result<Any> {
        return apiService.countItems(items)
    }

    /**
     * Retrieves manufacturer-recommended items from the API
     *
     * @param request The request parameters for filtering manufacturer items
     * @return Result of the API call with the recommended manufacturer items
     */
    suspend fun getRecommendedManufacturerItems(request: GetRecommendedManufacturerItemRequest): Result<Any> {
        return apiService.getRecommendedManufacturerItems(request)
    }

    /**
     * Fetches item recommendations
     *
     * @param request The request containing parameters for the recommendations
     * @return Result of the API call with the recommended items
     */
    suspend fun listRecommendations(request: RecommendationsListRequest): Result<ListItemResponse> {
        return apiService.listRecommendedItems(
            listRecommendationsRequest = request,
            timeZone = getUtcOffset(),
            is24HourFormat = is24HourClock()
        )
    }

    /**
     * Fetches Discover buckets from the API based on specified selections
     * Applies quick filters if available
     *
     * @param bucketSelection List of bucket types to fetch
     * @param rankingV1 Optional ranking flag
     * @param quickFilters Active filters to apply to bucket data
     * @return Result containing all requested Discover buckets
     */
    suspend fun requestDiscoverBuckets(
        bucketSelection: ArrayList<SupportedBucket>,
        rankingV1: Boolean?,
        quickFilters: List<QuickFilter>?
    ): Result<DiscoverAllBucketsResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext apiService.discoverAllBuckets(
                DiscoverAllBucketsRequest(
                    latLngInfo =  locationManager.getCurrentLocation(),
                    radiusMeters = AppUtils.getSearchRadius(),
                    supportedBuckets = bucketSelection,
                    rankingV1 = rankingV1,
                    quickFilters = quickFilters?.map { it.id } ?: emptyList()
                ),
                timeZone = getUtcOffset(),
                is24HourFormat = is24HourClock()
            )
        }
    }

    /**
     * Retrieves items from a specific manufacturer using the V2 API
     * Handles search results and implements temporary caching strategy
     *
     * @param request Request containing manufacturer ID, search query, and pagination info
     * @return Result containing manufacturer items matching the criteria
     */
    suspend fun getManufacturerItems(request: ManufacturerItemsV2Request): Result<com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response> {
        // Reset cache if this is a new search query
        if (request.searchQuery.isNotEmpty()) {
            lastSearchTime = System.currentTimeMillis()
            cachedResult = null
        }

        // Return cached results if valid
        cachedResult?.let {
            if (it.isSuccess && request == cachedRequest && (System.currentTimeMillis() - lastSearchTime) <= (1000 * 60 * 3)) {
                return it
            }
        }

        // Fetch fresh results and update cache
        val result = apiService.getManufacturerItemsV2(request)
        lastSearchTime = System.currentTimeMillis()
        cachedResult = result
        cachedRequest = request
        return cachedResult!!
    }

    /**
     * Fetches a filtered bucket based on specific criteria
     *
     * @param bucketFillerType Type of bucket to fetch
     * @param paging Pagination parameters
     * @param useQuickFilters Whether to apply the stored quick filters
     * @return Result with the requested bucket data
     */
    suspend fun fetchFilteredBucket(
        bucketFillerType: BucketFillerType,
        paging: SingleBucketPaging,
        useQuickFilters: Boolean
    ): Result<DiscoverSingleBucketResponse> {
        val request = DiscoverSingleBucketRequest(
            latLngInfo =  locationManager.getCurrentLocation(),
            radius = AppUtils.getSearchRadius(),
            paging = paging,
            filler = bucketFillerType,
            isMissedItems = bucketFillerType.fillerType.takeIf { it == "FavoritesV2" }?.let { false },
            quickFilters = if (useQuickFilters) {
                filtersRepository.selectedFilters.map { it.id }
            }
            else {
                emptyList()
            }
        )

        return fetchSingleBucket(request)
    }

    /**
     * Sends the item to the charity item endpoint
     *
     * @param itemId The unique identifier of the item
     * @return Result of the API call
     */
    suspend fun passOnCharityItem(itemId: String): Result<Any> {
        return apiService.passOnCharityItem(itemId)
    }

    /**
     * Removes a hidden store from the user's restricted list
     *
     * @param request Request containing the store ID to unhide
     * @return Response indicating success or failure
     */
    suspend fun removeHiddenStore(request: RemoveHiddenStoreRequest): Result<Any> {
        return apiService.removeHiddenStore(request)
    }

    /**
     * Adds or removes an item from the user's favorites
     *
     * @param itemId The item's unique identifier
     * @param isFavorite Whether the item should be marked as favorite
     * @param storeId The store ID associated with the item
     * @return Result of the API call
     */
    suspend fun setFavorite(itemId: String, isFavorite: Boolean, storeId: StoreId?): Result<Any> =
        setItemFavorite(itemId, isFavorite, storeId?.value.orEmpty())

    suspend fun setItemFavorite(itemId: String, isFavorite: Boolean, storeId: StoreId?): Result<Any> =
        setFavorite(itemId, isFavorite, storeId)

    suspend fun setItemFavorite(itemId: String, isFavorite: Boolean, storeId: String): Result<Any> {
        return apiService.setFavorite(
            itemId, SetFavoriteRequest(
                isFavorite,
                storeId.takeIf { it.isNotEmpty() }?.let { StoreId(it) },
                null
            )
        )
    }

    /**
     * Toggles the favorite status of an item
     * Updates the local favorites on success
     *
     * @param item The item to toggle favorite status for
     * @param willBeFavorite Optional override for favorite status (null toggles the current status)
     * @return Result of the API call
     */
    suspend fun toggleFavorite(item: BasicItem, willBeFavorite: Boolean?): Result<Any> {
        val itemId = item.information.itemId
        val response = apiService.setFavorite(
            itemId,
            SetFavoriteRequest(
                willBeFavorite ?: !item.favorite,
                item.store.storeId,
                null
            )
        )

        // Update the local favorites cache on success
        if (response.isSuccess) {
            val add = willBeFavorite ?: !item.favorite

            val favoriteIds = favoritesRepository.favoriteIds
            if (if (add) favoriteIds.add(itemId) else favoriteIds.remove(itemId)) {
                favoritesRepository.favoriteIdsState.value = favoriteIds.toSet()
            }
        }

        return response
    }

    /** The selected quick filters are dropped once the latest feed no longer offers one of them. */
    fun shouldResetFilters(): Boolean =
        filtersRepository.selectedFilters.any { selected -> filtersRepository.quickFilters.none { it.id == selected.id } }

    /**
     * Checks if the cached buckets should be refreshed
     * Determines cache validity based on time elapsed and state
     *
     * @return true if cache is considered stale, false otherwise
     */
    fun isCacheStale(): Boolean {
        val cacheThreshold = TimeUnit.MINUTES.toMillis(10)
        val cachedBucketData = cachedBuckets

        // Consider cache stale if data is empty
        if (cachedBucketData?.data?.isEmpty() == true) {
            return true
        }

        // Stale when nothing is cached, no load time is recorded or the cache has expired
        return cachedBucketData == null ||
                lastLoadTime == 0L || (System.currentTimeMillis() - lastLoadTime) > cacheThreshold
    }

    /**
     * Unlocks a hidden store for the user
     *
     * @param request Request containing the store ID to unlock
     * @return Response indicating success or failure
     */
    suspend fun unlockHiddenStore(request: UnlockHiddenStoreRequest): Result<Any> {
        return apiService.unlockHiddenStore(request)
    }

    /**
     * Updates item data across all cached Discover buckets
     * Ensures that changes to an item are reflected throughout the application
     *
     * @param updatedItem The updated item data to apply
     */
    fun updateItemInBuckets(updatedItem: BasicItem) {
        cachedBuckets?.data?.filterIsInstance<DiscoverBucket>()?.forEach { bucket ->
            val itemIndex =
                bucket.items?.indexOfLast { it.information.itemId == updatedItem.information.itemId } ?: -1
            if (itemIndex != -1) {
                bucket.items = bucket.items?.toMutableList()?.also { it[itemIndex] = updatedItem }
            }
        }
    }

    /** Whether an item of the last feed carries dynamic price info. */
    val dynamicItem: Boolean get() = hasPendingSearch

    companion object {
        /** Whether [bucket] has an item still available (see the instance method). */
        fun hasAvailableItems(bucket: DiscoverBucket): Boolean = bucket.items?.any { it.itemsAvailable > 0 } ?: false

        /** The device's current UTC offset (e.g. "+02:00"), as the item endpoints take it. */
        fun getUtcOffset(): String = ZonedDateTime.now().offset.toString()

        /** The UTC offset header of the item requests. */
        @JvmStatic
        fun clientHeader(): String = getUtcOffset()
    }
}
