/*
 * Wraps one picker action in a no-argument function whose behavior depends on an integer kind, so
 * it can be passed where a lambda is expected. Kind 0 returns the picker's refreshed map center,
 * kind 4 shows the use-marked-location control, and the other kinds show or hide the map overlay.
 */
package app.location

import app.googlemap.GoogleMapAdapter
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay

class LocationPickerCallback(
    private val picker: LocationPickerView,
    private val kind: Int,
) : () -> Any? {
    /**
     * Every kind except 0 returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return picker.refreshMapCenter()
            1 -> (picker.binding.mapOverlay as LocationPickerOverlay).hideOverlay()
            // Showing the overlay installs a kind-6 callback as the camera-idle listener, and that
            // callback falls to the else branch and hides the overlay again once the camera stops.
            2 -> {
                (picker.binding.mapOverlay as LocationPickerOverlay).showOverlay()
                (picker.mapAdapter as GoogleMapAdapter).setOnCameraIdleListener(LocationPickerCallback(picker, 6))
            }
            // Kind 3 hides the overlay at once and installs a kind-5 callback that hides it again
            // on the next camera idle.
            3 -> {
                (picker.binding.mapOverlay as LocationPickerOverlay).hideOverlay()
                (picker.mapAdapter as GoogleMapAdapter).setOnCameraIdleListener(LocationPickerCallback(picker, 5))
            }
            4 -> picker.viewFragment.showUseMarkedLocation()
            5 -> (picker.binding.mapOverlay as LocationPickerOverlay).hideOverlay()
            else -> (picker.binding.mapOverlay as LocationPickerOverlay).hideOverlay()
        }
        return Unit
    }
}
