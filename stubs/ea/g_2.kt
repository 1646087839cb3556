// Stand-in for Google Maps' MarkerOptions as the shrunk code fills it (shrunk name g_2), field by field: `a` the
// position, `d` the icon, `e`/`f` the anchor. The GoogleMap stand-in (com.google.firebase.messaging.y_2) turns it
// into the real MarkerOptions when the marker is added.
package ea

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class g_2 {
    @JvmField var a: LatLng? = null
    @JvmField var d: BitmapDescriptor? = null
    @JvmField var e: Float = 0.5f
    @JvmField var f: Float = 1f

    var position: LatLng?
        get() = a
        set(value) { a = value }
    var icon: BitmapDescriptor?
        get() = d
        set(value) { d = value }
    var anchorU: Float
        get() = e
        set(value) { e = value }
    var anchorV: Float
        get() = f
        set(value) { f = value }

    fun toMarkerOptions(): MarkerOptions {
        val options = MarkerOptions().anchor(e, f)
        a?.let { options.position(it) }
        d?.let { options.icon(it) }
        return options
    }
}
