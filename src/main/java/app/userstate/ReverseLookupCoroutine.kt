/*
 * Looks up a place name for one point through the repository's map service. On success it stores
 * the name and point on the repository and saves the name to preferences. A failed result is
 * ignored, and a thrown error is only logged at debug level.
 */
package app.userstate

import app.location.LatLngPoint
import com.app.tgtg.model.remote.mapService.GeoLocation
import timber.log.Timber

class ReverseLookupCoroutine(private val latLngPoint: LatLngPoint,
                             private val locationRepository: LocationManager) {
    suspend operator fun invoke() {
        try {
            val geoLocation = GeoLocation(latLngPoint.latitude, latLngPoint.longitude)
            locationRepository.mapService.reverseLookup(geoLocation).onSuccess { response ->
                val name = response.name
                locationRepository.locationName = name
                locationRepository.lastGeoLocation = geoLocation
                PrefUtils.saveUserLocationName(name)
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
        }
    }
}
