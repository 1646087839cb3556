// Stand-in for Google Maps' IProjectionDelegate proxy (shrunk name f_2), field `b` of the stand-in map's projection
// (com.google.firebase.messaging.y_2.Projection), answering in-process: call 1 turns a screen point (wrapped in an
// O9.b_2) into the LatLng under it.
package da

import android.graphics.Point
import android.os.Parcel
import com.google.firebase.messaging.y_2

class f_2(private val projection: y_2.Projection) {

    fun L(): Parcel = Parcel.obtain()

    fun K(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        data.setDataPosition(0)
        if (code == FROM_SCREEN_LOCATION) {
            val point = (data.readStrongBinder() as? O9.b_2)?.a as? Point ?: Point(0, 0)
            X9.d_2.c(reply, projection.fromScreenLocation(point))
        }
        data.recycle()
        reply.setDataPosition(0)
        return reply
    }

    private companion object {
        const val FROM_SCREEN_LOCATION = 1
    }
}
