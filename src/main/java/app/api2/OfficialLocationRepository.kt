/*
 * Sends map-cluster requests with the device's UTC offset and clock format, and caches a location
 * from LocationManager. getOfficialLocation fetches again only when nothing is cached or
 * locationState is BROWSE, and resets the state to NONE after a fetch. It returns null on an error
 * or on a zero position.
 */
package app.api2

import android.content.Context
import android.text.format.DateFormat
import app.api.ApiService as TgtgApi
import app.userstate.LocationManager
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import app.logging.AppLogger
import java.time.ZonedDateTime

class OfficialLocationRepository(val apiService: TgtgApi, val locationManager: LocationManager, val appContext: Context) {

    suspend fun getMapClusters(mapClusterRequest: MapClustersRequest): Result<MapClustersResponse> {
        // The offset goes as text such as "+02:00", or "Z" at UTC, and the 24-hour setting goes as
        // "true" or "false".
        return apiService.getMapClusters(
            mapClusterRequest,
            ZonedDateTime.now().offset.toString(),
            DateFormat.is24HourFormat(appContext).toString()
        )
    }

    var officialLocation: LatLngInfo? = null
    var locationState = SurpriseBagViewModel.NONE

    suspend fun getOfficialLocation(): LatLngInfo? {
        try {
            if (officialLocation == null || locationState == SurpriseBagViewModel.BROWSE)
            {
                // If this throws, the cached value and locationState stay as they were and the
                // call returns null.
                officialLocation = locationManager.getLocation()
                locationState = SurpriseBagViewModel.NONE
            }
        } catch (e: Throwable) {
            AppLogger.capitalFirstCharInJapanese("getOfficialLocation error " + e.message)
            return null
        }

        try {
            // a zero position counts as no location
            if (officialLocation == LatLngInfo(0.0, 0.0))
                return null
        } catch (e: Throwable) {
            AppLogger.capitalFirstCharInJapanese("getOfficialLocation error " + e.message)
            return null
        }

        // A cached zero position is not fetched again until locationState becomes BROWSE, so every
        // call returns null until then.
        return officialLocation
    }

}
