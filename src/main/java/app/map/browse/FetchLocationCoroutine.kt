/*
 * Fills cachedDefaultDistance only while it is null, then fetches the center point and copies its
 * coordinates into the fragment's location. Any Throwable is caught, and a message built from it
 * goes to AppLogger.i.
 */
package app.map.browse

import androidx.fragment.app.A_2
import app.util.AppUtils
import app.logging.AppLogger

class FetchLocationCoroutine(val targetFragment: BrowseMapFragment) {

    suspend fun invokeSuspend() {
        val core = targetFragment
        try {
            if (core.cachedDefaultDistance == null) {
                core.cachedDefaultDistance = AppUtils.getDefaultDistance()
            }
            core.centerPoint = core.fetchCenterPoint()
            val location = core.location
            // A null center writes 0.0 to both coordinates.
            location.latitude = core.centerPoint?.latitude ?: 0.0
            location.longitude = core.centerPoint?.longitude ?: 0.0
        } catch (e: Throwable) {
            A_2.y("Exception Ignored: ", e.message).let { AppLogger.i(it) }
        }
    }
}
