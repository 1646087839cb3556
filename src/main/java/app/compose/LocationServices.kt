package app.compose

import app.di.AppGraph
import app.di.Components
import app.location.LocationHelper
import app.userstate.LocationManager

/** The application's location services, for callers that have no context at hand. */
object LocationServices {
    val locationManager: LocationManager
        get() = AppGraph.of(Components.application(LocationHelper.applicationContext()).component).get(LocationManager::class.java)
}
