package app.map

import com.app.tgtg.model.remote.item.LatLngInfo

/** A map area between its south-west and north-east corners. */
data class LatLngBounds2(
    val southwest: LatLngInfo,
    val northeast: LatLngInfo,
) {
    /** Whether [point] lies inside, the east edge wrapping over the antimeridian when it must. */
    fun contains(point: LatLngInfo): Boolean {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) return false
        return if (southwest.longitude <= northeast.longitude) {
            point.longitude >= southwest.longitude && point.longitude <= northeast.longitude
        } else {
            point.longitude >= southwest.longitude || point.longitude <= northeast.longitude
        }
    }

    val center: LatLngInfo
        get() {
            val east = if (southwest.longitude <= northeast.longitude) northeast.longitude else northeast.longitude + 360
            var lng = (southwest.longitude + east) / 2
            if (lng > 180) lng -= 360
            return LatLngInfo((southwest.latitude + northeast.latitude) / 2, lng)
        }
}
