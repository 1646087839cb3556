package app.map.overlay

import app.location.LocationPickerCallback
import com.google.android.gms.maps.GoogleMap

/** Runs the picker's [callback] when the map's camera comes to rest. */
class LocationPickerListenerAdapter(private val callback: LocationPickerCallback) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        callback.invoke()
    }
}
