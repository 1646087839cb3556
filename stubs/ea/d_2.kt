// Google Maps' LatLngBounds.Builder as the shrunk code reads and fills it (shrunk name d_2): `a` south, `b` north,
// `c` west, `d` east; `a(LatLng)` includes a point the way the real builder does (the shorter way round in
// longitude).
package ea

import com.google.android.gms.maps.model.LatLng

class d_2 {
    @JvmField var a = Double.POSITIVE_INFINITY
    @JvmField var b = Double.NEGATIVE_INFINITY
    @JvmField var c = Double.NaN
    @JvmField var d = Double.NaN

    fun a(point: LatLng): d_2 {
        a = minOf(a, point.latitude)
        b = maxOf(b, point.latitude)
        val lng = point.longitude
        if (c.isNaN()) {
            c = lng
            d = lng
        } else if (!contains(lng)) {
            if (mod360(c - lng) < mod360(lng - d)) c = lng else d = lng
        }
        return this
    }

    private fun contains(lng: Double): Boolean = if (c <= d) lng in c..d else lng >= c || lng <= d

    private fun mod360(value: Double): Double = ((value % 360.0) + 360.0) % 360.0
}
