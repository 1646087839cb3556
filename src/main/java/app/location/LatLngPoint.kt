package app.location

import com.app.tgtg.model.remote.item.LatLngInfo

/** A point on the map, as the device's location services report it. */
data class LatLngPoint(val latitude: Double, val longitude: Double) {
    fun toLatLngInfo(): LatLngInfo = LatLngInfo(latitude, longitude)
}
