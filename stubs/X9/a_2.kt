// Stand-in for Google Maps' IMarkerDelegate proxy (shrunk name a_2), answering in-process for a marker of the
// GoogleMap stand-in (com.google.firebase.messaging.y_2): call 1 removes it from the map.
package X9

import android.os.Parcel
import com.google.firebase.messaging.y_2

class a_2(val marker: y_2.Marker) {

    fun L(): Parcel = Parcel.obtain()

    fun P(data: Parcel, code: Int) {
        if (code == REMOVE) marker.remove()
        data.recycle()
    }

    private companion object {
        const val REMOVE = 1
    }
}
