/*
 * Holds the state behind the item list, its map and its bottom sheet: the paging counters, the
 * last location fix and the LiveData streams that the screens observe. Loading happens outside
 * this class. LoadItemsAction sets location, calls onPageLoaded and posts wrapped rows into
 * itemsLiveData, and listPageState builds the growing browse list from those rows.
 * FavoriteToggleAction reaches in through the public repositories and favoriteLiveData. The
 * companion helpers take the view model as an argument and read its clusters, items and
 * preferences, but hold no state of their own.
 */
package app.itemlist

import app.map.browse.ConfigRegistry
import app.userstate.FilterStore
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import app.userstate.LocationManager
import app.widget.FavouriteWidgetRepository
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.api2.FavoritesRepository
import app.api2.OfficialLocationRepository
import app.events.UiEvent
import app.map.LatLngBounds2
import extensions.isNotNullOrEmpty
import app.util.AppUtils
import app.util.FeatureExperimentChecker
import app.util.FeatureFlag2
import app.util.BasicExperimentVariant
import app.ui.itemlist.BasicItemAdapterItem
import app.ui.itemlist.FeaturedItemAdapterItem
import app.ui.listeners.AdapterItem
import app.ui.components2.MapSheetFullList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import kotlinx.coroutines.launch
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.response.Clusters
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse

class ItemListViewModel(
    val itemRepository: DiscoverBucketsRepository,
    val eventTrackingManager: EventTrackingManager,
    val locationManager: LocationManager,
    val eventRepository: EventRepository,
    val filtersRepository: FilterStore,
    val experimentManager: FeatureExperimentChecker,
    favoritesRepository: FavoritesRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val markerCalculator: ConfigRegistry,
    val mapRepository: OfficialLocationRepository
) : ViewModel() {

    companion object {
        /**
         * True only when the response has at least one full-detail item, a filter or search is on,
         * and none of those items has matchesFilters set to true. For example, two items with
         * matchesFilters false and null under an active search give true. A null or empty item
         * list always gives false.
         */
        fun hasNoFilterMatches(viewModel: ItemListViewModel, mapClustersResponse: MapClustersResponse?): Boolean {
            val hasMatchesFilter = isNotNullOrEmpty(mapClustersResponse?.fullDetailItems) && mapClustersResponse?.fullDetailItems?.any { item -> item.matchesFilters == true } ?: true
            val hasMatchedItems = isNotNullOrEmpty(mapClustersResponse?.fullDetailItems)
            val isFilterOrSearchOn = FilterStore.currentFilter().isFilterOn || FilterStore.currentFilter().isSearchOn
            return hasMatchedItems && isFilterOrSearchOn && !hasMatchesFilter
        }

        // Sums the counts of clusters whose count does not match any cluster outside the bounds
        fun countItemsOutsideBounds(viewModel: ItemListViewModel, bounds: LatLngBounds2): Int {
            val total = viewModel.mapClustersLiveData.value?.clusters

            // Only clustered responses (detail level NONE) with at least two clusters are counted;
            // anything else gives 0. For a cluster of count 4 inside the bounds and one of count 5
            // outside, the outside list is [5] and the result is 4. An inside cluster whose count
            // equals an outside one's is dropped as well.
            if (viewModel.mapClustersLiveData.value?.itemDetailLevel == ItemDetailLevel.NONE && isNotNullOrEmpty(total) && total!!.size > 1) {
                val itemsOutsideBounds = total.filterNot { coordinate ->
                    bounds.contains(LatLngInfo(coordinate.location.latitude, coordinate.location.longitude))
                }.map { it.count }
                return total.filterNot {
                    itemsOutsideBounds.contains(it.count)
                }.sumOf { it.count }
            }

            return 0
        }

        fun getZoomLevelBrowse(): Float {
            // Read from shared preferences under keyPrefix on every call, defaulting to 15.
            return AppPreferences.sharedPreferences()
                .getFloat(AppPreferences.keyPrefix() + "zoomLevelBrowse", 15.0f)
        }

        fun getZoomLevel(): Float {
            // The stored level is copied into PreferencesManager.settings only on a call that
            // finds it null. Later calls return that cached value without reading preferences
            // again.
            if (PreferencesManager.settings.zoomLevel == null) {
                PreferencesManager.settings.zoomLevel =
                    AppPreferences.sharedPreferences()
                        .getFloat(AppPreferences.keyPrefix() + "_zoomlvl", 15f)
            }

            return PreferencesManager.settings.zoomLevel ?: 15f
        }

        /**
         * Builds one adapter row per item, in order. A SeltaRiaItem becomes a
         * FeaturedItemAdapterItem whose FavoriteChangeListener is given 0; any other item becomes
         * a BasicItemAdapterItem whose listener is given 1. A null or empty list gives an empty
         * ArrayList.
         */
        fun wrapItems(viewModel: ItemListViewModel, items: List<BasicItem>?): ArrayList<AdapterItem> {
            val adapterItems = mutableListOf<AdapterItem>()

            items?.let {
                if (it.isNotEmpty()) {
                    for (item in it) {
                        adapterItems.add(
                            if (item is SeltaRiaItem) FeaturedItemAdapterItem(item, FavoriteChangeListener(viewModel, 0))
                            else BasicItemAdapterItem(item, FavoriteChangeListener(viewModel, 1)))
                    }
                }
            }

            return ArrayList(adapterItems)
        }
    }

    /**
     * Looks up that exact LatLngInfo key and returns the first item stored there. Returns null
     * when itemsByLocation is unset or has no entry for the point.
     */
    fun findItemAt(latLongInfo: LatLngInfo): BasicItem? {
        itemsByLocation?.get(latLongInfo)?.let {
            return it[0]
        }

        return null
    }

    /**
     * Sent as the page size of each list request; onPageLoaded treats 0 or less as meaning every
     * page is the last.
     */
    var pageSize: Int = 0
    var currentPage: Int = 1
    val firstPage: Int = 1
    val defaultPageLimit: Int = 20
    var hasMorePages: Boolean = false
    val expandRadiusThreshold = 10
    var isLoading = false
    /**
     * Items grouped by their map coordinate. While it is null, findItemAt returns null and
     * countStoresAt returns 0.
     */
    var itemsByLocation: MutableMap<LatLngInfo, ArrayList<BasicItem>>? = null
    val loadingSpinnerState = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<UiEvent<*>>()
    val favoriteLiveData = MutableLiveData<UiEvent<Boolean>>()

    /** Asks the map to centre on a point (the official location once it is known). */
    val mapCenterEvent = MutableLiveData<UiEvent<app.location.LatLngPoint>>()
    val mapClustersLiveData = MutableLiveData<MapClustersResponse>()
    val clustersLiveData = MutableLiveData<List<Clusters>>()
    val clustersState = clustersLiveData
    val markersLiveData = MutableLiveData<List<Any>?>()
    val markersState = markersLiveData
    val selectedItemLiveData = MutableLiveData<BasicItem>()
    val selectedItemState = selectedItemLiveData
    val cameraLiveData = MutableLiveData<UiEvent<*>>()
    val cameraState = cameraLiveData
    val itemsLiveData by lazy { MutableLiveData<MutableList<AdapterItem>>() }
    val expandedRadiusItemsLiveData by lazy { MutableLiveData<MutableList<AdapterItem>>() }
    val emptyStateLiveData by lazy { EmptyStateLiveData(errorLiveData) }
    /** The map's bottom sheet: the items of the stores in view, and how many there are. */
    val mapSheetListLiveData by lazy { MutableLiveData<MapSheetFullList>() }
    /** Set while a next page is being asked for; a resumed list then reloads from the first page. */
    var isLoadingMore = false
    /**
     * Refresh spacing in milliseconds. isRefreshStale doubles it, so a refresh counts as stale
     * after two minutes.
     */
    val refreshIntervalMillis = 60_000
    var lastRefreshMillis = 0L
    val favoriteItemsFlow = favoritesRepository.favoriteItems
    val clusterLazy by lazy { MutableLiveData<List<MarkerCoordinate>>() }

    var location: LatLngInfo? = null
    var isRefreshing = false
    var isFirstLoad = false

    /**
     * Backing list that listPageState fills across pages; only that mapping writes to it.
     */
    private val listedItems = ArrayList<app.favorites.FavoriteItemWrapper>()

    /** The browse list's rows so far, once per loaded page: the first page starts the list anew, later pages add to it. */
    val listPageState: androidx.lifecycle.LiveData<UiEvent<List<app.favorites.FavoriteItemWrapper>>> by lazy {
        itemsLiveData.map { page ->
            if (currentPage <= firstPage + 1) listedItems.clear()
            page.mapNotNullTo(listedItems) { row ->
                ((row as? BasicItemAdapterItem)?.item ?: (row as? FeaturedItemAdapterItem)?.item)
                    ?.let { app.favorites.FavoriteItemWrapper(it, app.favorites.FavoriteItemWrapper.Type.BASE_ITEM) }
            }
            // Emits a copy, so observers keep a stable list while listedItems goes on changing
            // with later pages.
            UiEvent(listedItems.toList())
        }
    }

    /** Where the search list's item impressions go. */
    val impressionTracker: EventRepository get() = eventRepository

    /** The search list's loading state (its footer spinner). */
    val showLoading: MutableLiveData<Boolean> get() = loadingLiveData

    /**
     * The search list's paging: items loaded so far, how many can be reached (a further page while
     * pages come back full) and whether the last page has come.
     */
    var loadedCount = 0
        private set
    var totalCount = 0
        private set
    var isLastPage = false
        private set

    /**
     * With pageSize 20, page 1 returning 20 items gives loadedCount 20, isLastPage false and
     * totalCount 40, one page beyond what is loaded. Page 2 returning 5 then gives 25, true and
     * 25. A page at or below firstPage resets the count first, so a reload does not add onto the
     * old total.
     */
    fun onPageLoaded(page: Int, count: Int) {
        if (page <= firstPage) loadedCount = 0
        loadedCount += count
        isLastPage = pageSize <= 0 || count < pageSize
        totalCount = if (isLastPage) loadedCount else loadedCount + pageSize
    }

    init {
        // Starts as false, so the first observer of the spinner gets a value instead of nothing.
        loadingLiveData.value = false
    }

    /**
     * Stale if there has never been a refresh (0) or at least 120 000 ms have passed; a refresh 90
     * seconds ago is still fresh.
     */
    fun isRefreshStale() = lastRefreshMillis == 0L
            || System.currentTimeMillis() - lastRefreshMillis >= refreshIntervalMillis * 2

    fun countStoresAt(coordinate: LatLngInfo): Int {
        // The number of distinct store ids among the items at that exact point, or 0 when there
        // are none or the map is unset.
        return itemsByLocation?.get(coordinate)?.groupBy { it.store.storeId }?.size ?: 0
    }

    fun isBottomSheetTreatment(): Boolean {
        val treatmentVariant = experimentManager.findVariant(FeatureFlag2.APP_TRK_CM_LIST_TO_BOTTOM_SHEET)
        // False when the experiment reports no variant; otherwise true on a case-insensitive match
        // with the treatment variant's name.
        return treatmentVariant != null && AppUtils.equalsIgnoreCase(treatmentVariant, BasicExperimentVariant.TREATMENT.variant)
    }

    /** How the last search came out; each new outcome sends the results screen event. */
    fun setResultState(resultState: ResultState) = trackSearchResults(resultState)

    fun trackSearchResults(trackEventResultState: ResultState) {
        // The filter and search flags are read from FilterStore at call time, not from the moment
        // the search ran.
        eventTrackingManager.trackEvent(
            AnalyticsEvent.SCREEN_RESULTS, mapOf(
            AnalyticsProperty.HAS_SEARCH to FilterStore.currentFilter().isSearchOn,
            AnalyticsProperty.HAS_FILTER to FilterStore.currentFilter().isFilterOn,
            AnalyticsProperty.STATE to trackEventResultState.state)
        )
    }

    /** How many items the current filter finds, as the filter sheet's confirm button shows it. */
    val totalItemsCollectedLiveData = MutableLiveData<String>()

    /** Counts the items the current filter finds around the user (api/item/v8/count/). */
    fun countItems() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Falls back to the official location when no fix is stored. With neither, the
            // coroutine ends and the count keeps its last value.
            val center = location ?: mapRepository.getOfficialLocation() ?: return@launch
            val request = ListItemRequest.Builder()
                .setFilter(FilterStore.currentFilter())
                .setLocation(center)
                .setRadius(AppUtils.getDefaultDistance())
                .setPage(firstPage)
                .setPageSize(defaultPageLimit)
                .build()
            // Only success updates the confirm button's text; a failure leaves the previous count
            // in place.
            itemRepository.countItems(request).onSuccess { count -> totalItemsCollectedLiveData.value = count.toString() }
        }
    }
}
