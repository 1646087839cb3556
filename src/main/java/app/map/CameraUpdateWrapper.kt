package app.map

import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Where the map's camera goes: onto [latLng] when it is set, else so that [bounds] fill a map of
 * [width] by [height] pixels.
 */
class CameraUpdateWrapper(
    val latLng: LatLngInfo? = null,
    val bounds: LatLngBounds? = null,
    val width: Int = 0,
    val height: Int = 0,
)
