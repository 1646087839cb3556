// Stand-in for Google Maps' ICircleDelegate proxy (shrunk name h_2). Play services aren't there, so a circle of the
// GoogleMap stand-in (com.google.firebase.messaging.y_2) is this local binder itself, answering in-process:
// call 6 gives the radius, call 1 removes the circle.
package X9

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.maps.model.LatLng

class h_2(remote: IBinder?, descriptor: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Binder(), j_2 {

    var id: String = ""
        private set
    var center: LatLng? = null
        private set
    var radius: Double = 0.0
        private set
    var fillColor: Int = 0
        private set
    var removed = false
        private set
    private val remoteBinder = remote

    init {
        attachInterface(this, descriptor)
    }

    /** A circle kept by the map stand-in. */
    constructor(id: String, center: LatLng?, radius: Double, fillColor: Int) : this(null, DESCRIPTOR, 4) {
        this.id = id
        this.center = center
        this.radius = radius
        this.fillColor = fillColor
    }

    override fun asBinder(): IBinder = remoteBinder ?: this

    override fun id(): String = id

    override fun radius(): Double = radius

    fun L(): Parcel = Parcel.obtain()

    fun K(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        if (code == GET_RADIUS) reply.writeDouble(radius)
        data.recycle()
        reply.setDataPosition(0)
        return reply
    }

    fun P(data: Parcel, code: Int) {
        if (code == REMOVE) removed = true
        data.recycle()
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate"
        private const val REMOVE = 1
        private const val GET_RADIUS = 6
    }
}
