// Stand-in for the maps SDK's CameraUpdateFactory, which needs Play services (they don't run under Robolectric):
// the camera updates it makes are moves of the GoogleMap stand-in (com.google.firebase.messaging.y_2).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdates {
    /** A move that fits [bounds] in the map, [paddingPx] in from each side. */
    class FitBounds(val bounds: LatLngBounds, val paddingPx: Int)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): FitBounds = FitBounds(bounds, padding)
}
