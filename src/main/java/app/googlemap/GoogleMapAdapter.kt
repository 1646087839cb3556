package app.googlemap

import app.location.LocationPickerCallback
import com.google.firebase.messaging.y_2

/** A map adapter drawn on the map object itself, for callers that read its camera or take its idle listener. */
interface GoogleMapAdapter {
    val googleMap: y_2

    /** Replaces the map's camera-idle listener. */
    fun setOnCameraIdleListener(listener: LocationPickerCallback)
}
