/*
 * Resolves the user's coordinates from the stored location type. "Your location" fetches a fresh
 * fix, records it on the repository and saves it to preferences. "Selected location" returns the
 * saved location, and any other type throws.
 */
package app.userstate

import app.exceptions.LocationException
import com.app.tgtg.model.remote.item.LatLngInfo

class CurrentLocationCoroutine(private val repository: LocationManager) {
    suspend operator fun invoke(): LatLngInfo? {
        if (PrefUtils.locationType().equals("Your location", ignoreCase = true)) {

            when {
                !repository.isLocationEnabled() -> throw LocationException(!repository.isLocationEnabled())
                else -> {
                    val location = try {
                        repository.fetchLocation(false)
                    } catch (throwable: Throwable) {
                        // Any fetch failure is rethrown as LocationException with a freshly
                        // re-queried, negated isLocationEnabled value, and the original cause is
                        // dropped.
                        throw LocationException(!repository.isLocationEnabled())
                    }
                    repository.updateLocation(location)
                    val info = LatLngInfo(location.latitude, location.longitude)
                    PrefUtils.saveUserLocation(info)
                    return info
                }
            }
        } else if (PrefUtils.locationType().equals("Selected location", ignoreCase = true)) {
            return PrefUtils.loadUserLocation()
        } else {
            throw LocationException(false)
        }
    }
}
