/*
 * Implements MapAdapter and GoogleMapAdapter on top of the object passed in as map, and keeps the
 * circles and markers it adds in two insertion-ordered maps so they can be looked up and removed
 * later. Most operations call the map's delegates directly: they obtain a data object from the
 * delegate, write the arguments, make a call identified by a fixed numeric code, and read and
 * recycle any reply. Every RemoteException from these calls is rethrown as RuntimeRemoteException.
 * Camera changes reach the class through the two CameraChangeListener instances registered at
 * construction, and currentZoom caches the zoom read through map.c().
 */
package app.map.overlay

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.Location
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.location.LocationPickerCallback
import app.map.LatLngBounds2
import app.location.LatLngPoint
import app.map.MapAdapter
import app.map.cluster.StoreMarkersClusterManager
import extensions.toLatLng
import ca.p_2
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.messaging.y_2
import com.google.maps.android.ui.RotationLayout
import da.j_2
import app.charity.collectiondays.w_2
import X9.h_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import com.google.android.gms.maps.model.MapStyleOptions

class MapOverlayManager(
    val map: y_2
) : MapAdapter, app.googlemap.GoogleMapAdapter {

    override val googleMap: y_2 get() = map

    override var cameraListener: (() -> Unit)? = null

    @JvmField
    var clusterManager: StoreMarkersClusterManager? = null

    /**
     * Circles are keyed by the id string that addCircle2 returns, and each id stays here until
     * removeCircle is called with it.
     */
    val circles = LinkedHashMap<String, ea.b_2>()
    /**
     * Markers are keyed by the LatLngInfo they were placed at, so a marker added at a key equal to
     * an existing one replaces that entry.
     */
    val markers = LinkedHashMap<LatLngInfo, ea.f_2>()

    /**
     * Initialised from the camera when the manager is built, and refreshed later by
     * getCurrentZoom.
     */
    @JvmField
    var currentZoom: Float = map.c().b

    init {
        // Two separate CameraChangeListener instances are registered, one through m and one
        // through l, and both are bound to this manager.
        map.m(CameraChangeListener(this))
        map.l(CameraChangeListener(this))
    }

    override fun addCircle2(
        center: LatLngPoint,
        radiusInMeters: Double,
        colorInt: Int
    ): String {
        val circleOptions = ea.c_2()
        circleOptions.a = LatLng(center.latitude, center.longitude)
        circleOptions.b = radiusInMeters
        circleOptions.d = colorInt

        // Adds the circle through the map's binder delegate
        val circle = try {
            val delegate = map.a
            val data = delegate.L()
            X9.d_2.c(data, circleOptions)
            val reply = delegate.K(data, 35)
            val binder = reply.readStrongBinder()
            // A null binder in the reply gives a null circle delegate. Otherwise, an
            // implementation in the same process is used directly through queryLocalInterface, and
            // any other binder is wrapped in h_2 under the same interface descriptor.
            val circleDelegate: X9.j_2? = if (binder == null) {
                null
            } else {
                val localInterface =
                    binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                if (localInterface is X9.j_2) {
                    localInterface
                } else {
                    h_2(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 4)
                }
            }
            // The reply is recycled only after the binder has been read from it.
            reply.recycle()
            ea.b_2(circleDelegate)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // The id from circle.a() is both the map key and the return value, so callers must keep it
        // to query or remove the circle later. An id that is already present is overwritten.
        circles[circle.a()] = circle

        return circle.a()
    }

    /**
     * Turns any view into a bitmap icon and places it as a marker at latLng. markerView becomes
     * the only child of the factory's RotationLayout, so it must not already have a parent, or
     * addView throws IllegalStateException.
     */
    override fun addMarkerView(latLng: LatLngInfo, markerView: View, context: Context) {

        val markerIconFactory = nc.b_2(context)

        // The text appearance goes to the factory's current text view, before markerView replaces
        // the layout's contents.
        markerIconFactory.c?.setTextAppearance(context, R.style.WalkthroughNotificationsAllowOverride)

        val rotationLayout: RotationLayout = markerIconFactory.b
        rotationLayout.removeAllViews()
        rotationLayout.addView(markerView)
        val textView = rotationLayout.findViewById<View>(R.id.marker_text_view)
        // The factory's text view is repointed to marker_text_view inside markerView, or set to
        // null when no such TextView exists there.
        markerIconFactory.c = textView as? TextView
        markerIconFactory.a(null)

        val markerOptions = ea.g_2()

        // Render the marker view into a bitmap for the marker icon
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val container: ViewGroup = markerIconFactory.a
        // Measuring with UNSPECIFIED lets the view take its own preferred size. A view that
        // measures to zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        container.measure(measureSpec, measureSpec)
        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight
        container.layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        // eraseColor(0) clears every pixel to fully transparent, so only what the view draws
        // appears on the icon.
        bitmap.eraseColor(0)
        container.draw(Canvas(bitmap))

        markerOptions.d = h3.f_2.I(bitmap)
        markerOptions.a = latLng.toLatLng()
        markerOptions.e = 0.5f
        markerOptions.f = 0.5f

        val marker = map.a(markerOptions)
        // The marker is tracked only when the map returns one; otherwise removeMarker has nothing
        // to remove for that position.
        if (marker != null) {
            markers[latLng] = marker
        }
    }

    override fun animateCameraTo(
        latLng: LatLngPoint,
        zoom: Float?,
        onFinishCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        val mapLatLngZoomUpdate = w_2.e0(LatLng(latLng.latitude, latLng.longitude), zoom)
        // zoom is passed through as given, null included, and both callbacks are wrapped in one
        // CameraAnimationCallback with the extra argument 0.
        val callback = CameraAnimationCallback(onFinishCallback, onCancelCallback, 0)
        map.b(mapLatLngZoomUpdate, callback)
    }

    override fun fromScreenLocation2(point: Point): LatLngPoint {
        val projection = map.f()
        val latLng = try {
            val delegate = projection.b
            val wrappedPoint = O9.b_2(point)
            val data = delegate.L()
            X9.d_2.d(data, wrappedPoint)
            // The wrapped screen point is sent to the projection delegate, and the reply is read
            // back as a LatLng through LatLng.CREATOR before it is recycled.
            val reply = delegate.K(data, 1)
            val result = X9.d_2.a(reply, LatLng.CREATOR) as LatLng
            reply.recycle()
            result
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        return LatLngPoint(latLng.latitude, latLng.longitude)
    }

    override fun getCenterLocation() = Location("").apply {
        longitude = map.c().a.longitude
        latitude = map.c().a.latitude
    }

    override fun getMinZoomLevel(): Float = try {
        val delegate = map.a
        // The single float in the reply is returned as the minimum zoom.
        val reply = delegate.K(delegate.L(), 2)
        val value = reply.readFloat()
        reply.recycle()
        value
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }

    override fun getVisibleBounds(): LatLngBounds2 {
        // The two corners come from separate map.f() calls and are copied into LatLngInfo values.
        val southwest = map.f().l().e.southwest
        val southwestInfo = LatLngInfo(southwest.latitude, southwest.longitude)
        val northeast = map.f().l().e.northeast
        val northeastInfo = LatLngInfo(northeast.latitude, northeast.longitude)
        return LatLngBounds2(southwestInfo, northeastInfo)
    }

    override fun getCurrentZoom(): Float {
        // The zoom is reread from the map only on the main thread. Calls from other threads get
        // the value cached by the last main-thread call, or the one set at construction.
        if (Looper.myLooper() == Looper.getMainLooper())
            currentZoom = map.c().b

        return currentZoom
    }

    override fun getCircleZoomLevel(circleId: String): Float {
        // An unknown circleId returns the camera's current zoom unchanged.
        var zoom = map.c().b
        val circle = circles[circleId]
        if (circle != null) {
            // The radius is read back from the circle itself before the diameter formula is
            // applied. For example, radius 250 gives diameter 500 and zoom 16, and radius 1000
            // gives diameter 2000, log2(4) = 2 and zoom 14. A radius of 0 gives an infinite zoom.
            val radius = try {
                val delegate = circle.a as h_2
                val reply = delegate.K(delegate.L(), 6)
                val value = reply.readDouble()
                reply.recycle()
                value
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // Zoom level derived from the circle's diameter
            zoom = (16 - Math.log(radius * 2 / 500) / Math.log(2.0)).toFloat()
        }
        return zoom
    }

    override fun removeCircle(circleId: String) {
        val circle = circles[circleId]
        if (circle != null) {
            try {
                val delegate = circle.a as h_2
                delegate.P(delegate.L(), 1)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // The entry is dropped even for an unknown id, where nothing else happens. A
        // RemoteException escapes before this line, so the entry then stays tracked.
        circles.remove(circleId)
    }

    override fun removeMarker(latLng: LatLngInfo) {
        val marker = markers[latLng]
        if (marker != null) {
            try {
                val delegate = marker.a
                delegate.P(delegate.L(), 1)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Same pattern as removeCircle, keyed by position instead of id.
        markers.remove(latLng)
    }

    override fun clearMap() {
        val uiSettings = map.g()
        try {
            val delegate = uiSettings.b
            val data = delegate.L()
            // Writes 0 as the single argument to the UI settings delegate under its own call code.
            // resetView and stopAnimation do the same with other codes.
            data.writeInt(0)
            delegate.P(data, 8)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun loadMapStyle(context: Context) {
        val stream = context.resources.openRawResource(R.raw.map_style)
        val styleOptions = try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    // The resource is read in 1024-byte chunks until read returns -1, so a style
                    // file of any length is copied fully into memory.
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                // Both streams go to qb.b_2.z in finally, which runs whether or not a read fails.
                qb.b_2.z(stream)
                qb.b_2.z(output)
            }
            // The bytes are decoded as UTF-8 only after the loop ends, so a multi-byte character
            // split across two chunks still decodes correctly.
            val json = String(output.toByteArray(), Charsets.UTF_8)
            MapStyleOptions(json)
        } catch (e: IOException) {
            // A read failure surfaces as Resources.NotFoundException, carrying the original
            // exception's text.
            throw Resources.NotFoundException("Failed to read resource 2131951619: $e")
        }

        try {
            val delegate = map.a
            val data = delegate.L()
            X9.d_2.c(data, styleOptions)
            val reply = delegate.K(data, 91)
            // The int in the reply is read, but nothing is done with it.
            reply.readInt()
            reply.recycle()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun resetView() {
        val uiSettings = map.g()
        try {
            val delegate = uiSettings.b
            val data = delegate.L()
            data.writeInt(0)
            delegate.P(data, 18)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun stopAnimation() {
        val uiSettings = map.g()
        try {
            val delegate = uiSettings.b
            val data = delegate.L()
            data.writeInt(0)
            delegate.P(data, 3)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun setTrafficEnabled(value: Boolean) {
        try {
            val delegate = map.a
            val data = delegate.L()
            // true is sent as 1 and false as 0.
            data.writeInt(if (value) 1 else 0)
            delegate.P(data, 22)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun setOnCameraIdleListener(listener: LocationPickerCallback) {
        // Each call wraps the listener in a new LocationPickerListenerAdapter and p_2 and hands it
        // to the map delegate, and no reference to it is kept here.
        val callback = LocationPickerListenerAdapter(listener)
        try {
            val delegate = map.a
            val binderCallback = p_2(callback)
            val data = delegate.L()
            X9.d_2.d(data, binderCallback)
            delegate.P(data, 97)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    companion object {

        /**
         * The result takes a and c as its southwest corner and b and d as its northeast corner.
         * The check passes false, with the message no included points, while c is still NaN after
         * both corners have been added.
         */
        fun LatLngBounds2.toLatLngBounds(): LatLngBounds {
            val builder = ea.d_2()
            builder.a = Double.POSITIVE_INFINITY
            builder.b = Double.NEGATIVE_INFINITY
            builder.c = Double.NaN
            builder.d = Double.NaN
            builder.a(southwest.toLatLng())
            builder.a(northeast.toLatLng())
            w_2.J("no included points", !builder.c.isNaN())
            return LatLngBounds(LatLng(builder.a, builder.c), LatLng(builder.b, builder.d))
        }
    }
}
