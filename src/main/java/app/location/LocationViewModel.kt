/*
 * Holds the repositories, LiveData and view state for picking a location. Command classes write
 * results into it, such as SearchLocation setting location or error and FetchMapClusters posting
 * clusters. It also records analytics when a location is picked and works out the search radius
 * from preferences or the config default.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.LocationRepository
import app.api2.OfficialLocationRepository
import app.api2.UserRepository
import app.userstate.AppPreferences
import app.userstate.LocationManager
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse
import config.AppConfig
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import id.DistanceFormatter

class LocationViewModel(
    val locationRepository: LocationRepository,
    val userRepository: UserRepository,
    val locationManager: LocationManager,
    val eventTrackingManager: EventTrackingManager,
    val mapRepository: OfficialLocationRepository
) : ViewModel() {

    var isLoading = false

    val mutableLocation = MutableLiveData<SearchLocationResponse>()
    /**
     * Each public LiveData is the same object as its mutable counterpart, so observers of
     * location, error and clusters see writes made through mutableLocation, mutableError and
     * mutableClusters.
     */
    val location: MutableLiveData<SearchLocationResponse> = mutableLocation
    val mutableError = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable> = mutableError
    val mutableClusters = MutableLiveData<MapClustersResponse>()
    val clusters: MutableLiveData<MapClustersResponse> = mutableClusters


    var isOnboarding = false
    var screenWidth = 0
    var screenHeight = 0

    /** The map's size in px, once laid out; camera moves to bounds fit them into it. */
    var mapWidth = 0
    var mapHeight = 0

    val analytics: EventTrackingManager
        get() = eventTrackingManager

    /** The search radius the picker opens with, in km. */
    val searchRadiusKm: Double
        get() = getSearchRadiusKm()

    var retryCount: Int = 0
    var pendingRequests: Int = 0


    fun trackLocationPicked(manual: Boolean, map: Boolean) {
        val properties = HashMap<AnalyticsProperty, Any?>()

        when {
            // manual wins over map, so manual=true gives "GPS" whatever map is, while manual=false
            // gives "Search" when map is true and "Map" when it is false.
            manual -> properties[AnalyticsProperty.TYPE] = "GPS"
            else -> properties[AnalyticsProperty.TYPE] = if (map) "Search" else "Map"
        }
        // The flag is stored under a key prefixed for the current user, and apply() writes it to
        // disk in the background.
        AppPreferences.prefs.edit().putBoolean(AppPreferences.getUserPrefix() + "isFromGPS", manual).apply()
        // The radius is read again for each use, so the event property and the Braze attribute
        // hold the same formatted value only if preferences don't change in between.
        properties[AnalyticsProperty.DISTANCE_KM] = DistanceFormatter.format(
            getSearchRadiusKm()
        )
        eventTrackingManager.track(AnalyticsEvent.ACTION_LOCATION_PICKED, properties = properties)
        eventTrackingManager.trackEvent(AnalyticsEvent.BRAZE_ACTION_LOCATION_SET)

        // This local map hides the Boolean parameter of the same name for the rest of the method.
        val map = mapOf<AnalyticsProperty, Any?>(AnalyticsProperty.CURRENT_DISTANCE_KM_CHOSEN to DistanceFormatter.format(
            getSearchRadiusKm())
        )
        eventTrackingManager.getBrazeClient().setUserAttributes(map)

    }

    companion object {
        /**
         * A stored radius of 0.0 counts as unset and falls back to the default. Imperial configs
         * convert the default unit to km by ×1.609, so a default of 5 would give 8.045.
         */
        fun getSearchRadiusKm(): Double = AppPreferences.getSearchRadius()
                .takeIf { it != 0.0 }
                ?: if (AppConfig.getConfig().isImperial) {
                    DefaultDistanceUnit.DEFAULT.value * 1.609
                } else {
                    DefaultDistanceKm.DEFAULT.value
                }
    }
}
