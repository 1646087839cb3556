package app.geo

import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.model.LatLng
import extensions.toLatLng

object LocationMapper {
    /** The map position of [info]. */
    fun toPosition(info: LatLngInfo): LatLng = info.toLatLng()
}
