// Stand-in for Google Maps' IUiSettingsDelegate proxy (shrunk name h_2), field `b` of the stand-in map's UI
// settings (com.google.firebase.messaging.y_2.UiSettings). Play services aren't there: each call's flag is kept
// in memory by its code (e.g. 3 my-location button, 8 all gestures, 18 map toolbar).
package da

import android.os.Parcel

class h_2 {
    /** The flags set so far, by call code. */
    val flags = HashMap<Int, Boolean>()

    fun L(): Parcel = Parcel.obtain()

    fun P(data: Parcel, code: Int) {
        data.setDataPosition(0)
        flags[code] = data.readInt() != 0
        data.recycle()
    }
}
