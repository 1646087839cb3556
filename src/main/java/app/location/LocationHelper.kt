package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.di.AppGraph
import app.di.Components
import app.userstate.LocationManager

/** The device-location checks of the map screens: permission, location services, and asking for them. */
class LocationHelper private constructor(private val context: Context) {

    private val locationManager: LocationManager
        get() = AppGraph.of(Components.application(context).component).get(LocationManager::class.java)

    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isLocationServiceOn(): Boolean = locationManager.isLocationEnabled()

    /** Opens the system's location settings for the user to turn location on. */
    fun requestLocationService(activity: Activity) = locationManager.requestLocationSettings(activity)

    companion object {
        @Volatile
        private var instance: LocationHelper? = null

        /** The helper of the running application. */
        @JvmStatic
        fun getInstance(): LocationHelper = instance ?: synchronized(this) {
            instance ?: LocationHelper(applicationContext()).also { instance = it }
        }

        internal fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
