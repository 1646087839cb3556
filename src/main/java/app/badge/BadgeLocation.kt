package app.badge

import app.userstate.LocationManager
import com.app.tgtg.model.remote.item.LatLngInfo

/** The user's last known location, for badge requests: null when none is known. */
class BadgeLocation(private val locationManager: LocationManager) {
    fun getLatLngInfo(): LatLngInfo? = locationManager.getLocation()
}
