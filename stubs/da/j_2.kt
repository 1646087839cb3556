// Stand-in for Google Maps' IGoogleMapDelegate proxy (shrunk name j_2), the binder the GoogleMap stand-in
// com.google.firebase.messaging.y_2 hands out as its field `a`. Play services aren't there, so the calls are
// answered in-process from the stand-in map's state: `L()` starts a call's data, `K` makes a call with a reply,
// `P` one without. Codes: 2 min zoom, 22 traffic, 35 add circle, 91 map style (accepted; nothing is drawn),
// 97 camera-idle listener.
package da

import android.os.Parcel
import com.google.firebase.messaging.y_2

class j_2(private val map: y_2) {

    fun L(): Parcel = Parcel.obtain()

    fun K(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        data.setDataPosition(0)
        when (code) {
            MIN_ZOOM -> reply.writeFloat(map.minZoom)
            ADD_CIRCLE -> reply.writeStrongBinder(map.addCircle(X9.d_2.a(data, ea.c_2.CREATOR) ?: ea.c_2()))
            MAP_STYLE -> reply.writeInt(1)
            else -> transact(data, code)
        }
        data.recycle()
        reply.setDataPosition(0)
        return reply
    }

    fun P(data: Parcel, code: Int) {
        data.setDataPosition(0)
        transact(data, code)
        data.recycle()
    }

    private fun transact(data: Parcel, code: Int) {
        when (code) {
            TRAFFIC -> map.trafficEnabled = data.readInt() != 0
            CAMERA_IDLE_LISTENER -> {
                val listener = (data.readStrongBinder() as? ca.p_2)?.listener
                map.setOnCameraIdleListener(listener?.let { { it.onCameraIdle() } })
            }
        }
    }

    private companion object {
        const val MIN_ZOOM = 2
        const val ADD_CIRCLE = 35
        const val TRAFFIC = 22
        const val MAP_STYLE = 91
        const val CAMERA_IDLE_LISTENER = 97
    }
}
