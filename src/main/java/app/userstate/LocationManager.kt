package app.userstate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.location.LatLngPoint
import com.app.tgtg.model.remote.item.LatLngInfo
import javax.inject.Inject
import javax.inject.Singleton
import android.location.LocationManager as SystemLocationManager

/**
 * The location Discover and the lists are loaded around: the device's last known position in
 * "Your location" mode, else the place the user picked (kept in [AppPreferences]).
 */
@Singleton
class LocationManager @Inject constructor(
    private val context: Context,
    /** The backend's location service (search and reverse lookup of a point's name). */
    val mapService: app.api.ApiService,
) {
    /** The name of [lastGeoLocation], from the last reverse lookup. */
    @Volatile
    var locationName: String? = null

    /** The last point whose name was looked up. */
    @Volatile
    var lastGeoLocation: com.app.tgtg.model.remote.mapService.GeoLocation? = null

    private val system: SystemLocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? SystemLocationManager

    @Volatile
    private var lastPoint: LatLngPoint? = null

    val isEnabled: Boolean get() = isLocationEnabled()

    fun isLocationEnabled(): Boolean = system?.let {
        it.isProviderEnabled(SystemLocationManager.GPS_PROVIDER) || it.isProviderEnabled(SystemLocationManager.NETWORK_PROVIDER)
    } ?: false

    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isAvailable(): Boolean = (hasPermission() && isLocationEnabled()) || AppPreferences.hasLocation()

    @SuppressLint("MissingPermission")
    private fun deviceLocation(): Location? {
        val system = system ?: return null
        if (!hasPermission()) return null
        return listOf(SystemLocationManager.GPS_PROVIDER, SystemLocationManager.NETWORK_PROVIDER, SystemLocationManager.PASSIVE_PROVIDER)
            .mapNotNull { runCatching { system.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    /**
     * The position lists load around: the picked place unless in "Your location" mode, else the
     * device's (the remembered one only while the device has none; [refresh] skips it). Throws
     * [app.exceptions.LocationException] when there is none.
     */
    suspend fun fetchLocation(refresh: Boolean = false): LatLngPoint {
        if (!AppPreferences.currentSearchMode().equals("Your location", true) && AppPreferences.hasLocation()) {
            return AppPreferences.location().let { LatLngPoint(it.latitude, it.longitude) }
        }
        val location = deviceLocation() ?: lastPoint?.takeIf { !refresh }?.let { return it }
            ?: throw app.exceptions.LocationException(!isLocationEnabled())
        return LatLngPoint(location.latitude, location.longitude).also { lastPoint = it }
    }

    fun updateLocation(point: LatLngPoint) {
        lastPoint = point
    }

    /** The location lists are loaded around, or null when there is none yet. */
    fun getLocation(): LatLngInfo? {
        if (AppPreferences.currentSearchMode().equals("Your location", true)) {
            (deviceLocation()?.let { LatLngPoint(it.latitude, it.longitude) } ?: lastPoint)?.let { return it.toLatLngInfo() }
        }
        return if (AppPreferences.hasLocation()) AppPreferences.location() else lastPoint?.toLatLngInfo()
    }

    fun getCurrentLocation(): LatLngInfo? = getLocation()

    /** Hands the device's position to [callback] (the remembered one while it has none, unless [refresh]), or null when there is none. */
    fun requestLocation(refresh: Boolean, callback: (LatLngInfo?) -> Unit) {
        val point = deviceLocation()?.let { LatLngPoint(it.latitude, it.longitude) }?.also { lastPoint = it }
            ?: (if (refresh) null else lastPoint)
        callback(point?.toLatLngInfo())
    }

    suspend fun awaitLatLng(): LatLngInfo? = getLocation()

    fun requestLocationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun requestEnable(activity: Activity) = requestLocationSettings(activity)
    fun requestLocationServices(activity: Activity) = requestLocationSettings(activity)
    fun requestLocation(activity: Activity) = requestLocationSettings(activity)
}
