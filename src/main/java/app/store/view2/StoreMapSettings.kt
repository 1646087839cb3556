package app.store.view2

import android.content.Context
import app.location.MapLocation
import app.map.MapAdapter
import app.map.overlay.MapOverlayManager
import extensions.toLatLng

/** Centres the map on [location] at [zoom]; a location without coordinates leaves the camera. */
internal fun MapAdapter.moveCamera(location: MapLocation, zoom: Float) {
    location.latLng?.let { googleMap.moveCamera(it.toLatLng(), zoom) }
}

/** The app's map style. */
internal fun MapOverlayManager.setMapStyle(context: Context) = loadMapStyle(context)

/** The store page's map is a still picture: no panning, zooming, tilting or rotating. */
internal fun MapOverlayManager.disableGestures() = setUiSetting(ALL_GESTURES, false)

/** No toolbar with directions when a marker is tapped. */
internal fun MapOverlayManager.disableMapToolbar() = setUiSetting(MAP_TOOLBAR, false)

private fun MapOverlayManager.setUiSetting(code: Int, enabled: Boolean) {
    val settings = googleMap.g().b
    val data = settings.L()
    data.writeInt(if (enabled) 1 else 0)
    settings.P(data, code)
}

private const val ALL_GESTURES = 8
private const val MAP_TOOLBAR = 18
