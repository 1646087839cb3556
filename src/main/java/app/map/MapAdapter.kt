package app.map

import android.content.Context
import android.graphics.Point
import android.location.Location
import androidx.constraintlayout.widget.ConstraintLayout
import app.location.LatLngPoint
import com.app.tgtg.model.remote.item.LatLngInfo

/** What the screens ask of a map, whatever draws it (MapOverlayManager over the map). */
interface MapAdapter {
    /** Adds a circle and returns its id, for [removeCircle] and [getCircleZoomLevel]. */
    fun addCircle2(center: LatLngPoint, radiusInMeters: Double, colorInt: Int): String

    /** Adds [markerView], drawn into a bitmap, as the marker at [latLng]. */
    fun addMarkerView(latLng: LatLngInfo, markerView: ConstraintLayout, context: Context)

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
}
