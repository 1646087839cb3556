package app.location

import androidx.core.util.Consumer
import app.map.CameraUpdateWrapper
import com.app.tgtg.model.remote.item.LatLngInfo

/**
 * Receives a requested device location. [kind] 1: the picker's camera moves onto the fix (through
 * [cameraUpdates]); no fix leaves the camera where it is.
 */
class LocationRequestCallback(
    val kind: Int,
    val viewModel: LocationViewModel,
    val cameraUpdates: Consumer<Any?>,
) : (LatLngInfo?) -> Unit {
    override fun invoke(location: LatLngInfo?) {
        when (kind) {
            else -> if (location != null) cameraUpdates.accept(CameraUpdateWrapper(latLng = location))
        }
    }
}
