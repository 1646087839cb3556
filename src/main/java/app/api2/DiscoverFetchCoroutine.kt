package app.api2

import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverRequestConstants
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.QuickFilter
import app.userstate.AppPreferences
import app.util.AppUtils

/**
 * Fetches all discover buckets for the current location.
 *
 * On success the stored origin is updated if it changed, the favorites bucket and its item ids
 * are stored, the dynamic price flag is set and the quick filter index and list are updated.
 * The API result is returned as received.
 */
private suspend fun discoverFetch(
    repository: DiscoverBucketsRepository,
    sortFilters: List<FilterValue<*>>,
    channelFilter: Boolean?,
    quickFilters: List<QuickFilter>
): Result<DiscoverAllBucketsResponse> {
    // --- Determine origin change ---
    val currentLocation = repository.locationManager.getCurrentLocation()
    val prefs = AppPreferences.getPreferences()
    val prefsPrefix = AppPreferences.getKeyPrefix()

    // Read previously-sent origin from preferences
    val prevLat = prefs.getLong("${prefsPrefix}_discoverApiPreviouslySentOriginLat", 0L).let {
        Double.fromBits(it)
    }
    val prevLng = prefs.getLong("${prefsPrefix}_discoverApiPreviouslySentOriginLng", 0L).let {
        Double.fromBits(it)
    }
    val previousOrigin = LatLngInfo(prevLat, prevLng)
    // Sent in the request, and also decides whether the stored origin is rewritten after a
    // successful call.
    val originChanged = previousOrigin != currentLocation

    // --- Execute API call ---
    val apiService = repository.apiService
    val radius = AppUtils.getDefaultDistance()
    val experiment = DiscoverRequestConstants.EXPERIMENT.value.toString()
    val debug = DiscoverRequestConstants.DEBUG_MODE.value.toString().toBoolean()
    // This key has no underscore after the prefix, unlike the origin keys.
    val isFromGps = prefs.getBoolean("${prefsPrefix}isFromGPS", false)

    val request = DiscoverAllBucketsRequest(
        currentLocation,
        radius,
        sortFilters,
        experiment,
        channelFilter,
        debug,
        isFromGps,
        originChanged,
        quickFilters.map { it.id }
    )

    val utcOffset = DiscoverBucketsRepository.getUtcOffset()
    val is24Hour = repository.is24HourClock()

    val response = apiService.discoverAllBuckets(request, utcOffset, is24Hour)

    // --- Post-response processing ---
    if (response.isSuccess) {
        // Cannot throw here, because success was checked above.
        val data = response.getOrThrow()

        // Update stored origin if changed
        if (originChanged) {
            val editorPrefix = AppPreferences.getKeyPrefix()
            AppPreferences.getPreferences().edit()
                .putLong("${editorPrefix}_discoverApiPreviouslySentOriginLat",
                    currentLocation.latitude.toRawBits())
                .apply()

            val editorPrefix2 = AppPreferences.getKeyPrefix()
            AppPreferences.getPreferences().edit()
                .putLong("${editorPrefix2}_discoverApiPreviouslySentOriginLng",
                    currentLocation.longitude.toRawBits())
                .apply()
        }

        // Extract favorites bucket
        val bucketType = if (repository.experimentManager.isFavoritesV2Enabled()) "FAVORITES_V2" else "FAVORITES"
        // Null when no bucket matches. The block below is then skipped and favoriteIds keep their
        // previous contents.
        repository.currentBucket = data.discoverBuckets.firstOrNull {
            it.displayType == bucketType
        }

        // Update favorite IDs from the favorites bucket
        repository.currentBucket?.items?.let { items ->
            val ids = items.map { it.information.itemId }
            // Duplicate ids are dropped before replacing the set.
            val uniqueIds = ids.toSet()
            val favRepo = repository.favoritesRepository
            favRepo.favoriteIds.clear()
            favRepo.favoriteIds.addAll(uniqueIds)
            favRepo.favoritesStore.publish(favRepo.favoriteIds.toList())
        }

        // Flag whether any item carries dynamic price info
        repository.hasPendingSearch = data.discoverBuckets.any { bucket ->
            bucket.items?.any { item ->
                item.information.dynamicPriceInfo != null
            } ?: false
        }

        // Update quick filter index
        val qfIndex = data.discoverBuckets.indexOfFirst { it.displayType == "QUICK_FILTERS" }
        repository.filtersRepository.quickFilterIndex = qfIndex

        // Update quick filter list
        repository.filtersRepository.quickFilters =
            data.discoverBuckets.firstOrNull { it.displayType == "QUICK_FILTERS" }
                ?.quickFilters?.toList() ?: emptyList()
    }

    // The response is returned as received; the processing above runs only on success.
    return response
}
