// Static helpers of the maps SDK under one shrunk name: CameraUpdateFactory.newLatLngZoom (e0), which needs
// Play services, answered with a camera move of the GoogleMap stand-in (com.google.firebase.messaging.y_2),
// and Preconditions.checkState (J).
package app.charity.collectiondays

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.y_2

object w_2 {
    /** CameraUpdateFactory.newLatLngZoom; a null zoom keeps the current one. */
    @JvmStatic
    fun e0(latLng: LatLng, zoom: Float?): y_2.CameraMove = y_2.CameraMove(latLng, zoom)

    /** Preconditions.checkState. */
    @JvmStatic
    fun J(message: Any?, expression: Boolean) {
        check(expression) { message.toString() }
    }
}
