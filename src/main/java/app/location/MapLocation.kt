package app.location

import com.app.tgtg.model.remote.item.LatLngInfo

/** A place to show on a map; null when the place has no coordinates. */
data class MapLocation(val latLng: LatLngInfo?)
