package app.map

import android.content.Context
import android.graphics.Point
import android.location.Location
import androidx.constraintlayout.widget.ConstraintLayout
import app.location.LatLngPoint
import app.location.LocationPickerCallback
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.firebase.messaging.y_2

/** What the screens ask of a map, whatever draws it (MapOverlayManager over the map). */
interface MapAdapter {
    /** The map object the adapter draws on. */
    val googleMap: y_2

    /** Called when the camera has moved and come to rest. */
    var cameraListener: (() -> Unit)?

    /** Adds a circle and returns its id, for [removeCircle] and [getCircleZoomLevel]. */
    fun addCircle2(center: LatLngPoint, radiusInMeters: Double, colorInt: Int): String

    /** Adds [markerView], drawn into a bitmap, as the marker at [latLng]. */
    fun addMarkerView(latLng: LatLngInfo, markerView: android.view.View, context: Context)

    fun animateCameraTo(latLng: LatLngPoint, zoom: Float?, onFinishCallback: () -> Unit, onCancelCallback: () -> Unit)

    fun fromScreenLocation2(point: Point): LatLngPoint

    fun getCenterLocation(): Location

    fun getMinZoomLevel(): Float

    fun getVisibleBounds(): LatLngBounds2

    fun getCurrentZoom(): Float

    /** The zoom at which the circle [circleId] fills the view. */
    fun getCircleZoomLevel(circleId: String): Float

    fun removeCircle(circleId: String)

    fun removeMarker(latLng: LatLngInfo)

    fun clearMap()

    fun loadMapStyle(context: Context)

    fun resetView()

    fun stopAnimation()

    fun setTrafficEnabled(value: Boolean)

    /** Replaces the map's camera-idle listener. */
    fun setOnCameraIdleListener(listener: LocationPickerCallback)

    /** A tap on a marker hands [listener] the marker's position, as a [LatLngPoint]. */
    fun setOnMarkerClickListener(listener: (Any?) -> Unit) {
        googleMap.setOnMarkerClickListener { marker ->
            listener(LatLngPoint(marker.position.latitude, marker.position.longitude))
            true
        }
    }

    fun setOnMapClickListener(listener: () -> Unit) {
        googleMap.setOnMapClickListener { listener() }
    }

    fun setOnMapLoadedListener(listener: () -> Unit) {
        googleMap.setOnMapLoadedCallback(listener)
    }

    /** Styles the map for the app. */
    fun setUpMap(context: Context) {
        loadMapStyle(context)
    }

    /** The zoom at which a tapped cluster comes apart: a step closer than now, within the map's range. */
    fun getClusterZoom(): Float = (getCurrentZoom() + CLUSTER_ZOOM_STEP).coerceAtMost(googleMap.maxZoom)

    fun animateCamera(latLng: LatLngPoint, zoom: Float, onFinishCallback: () -> Unit, onCancelCallback: () -> Unit) =
        animateCameraTo(latLng, zoom, onFinishCallback, onCancelCallback)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap.setPadding(left, top, right, bottom)
    }

    companion object {
        const val CLUSTER_ZOOM_STEP = 2f
    }
}
