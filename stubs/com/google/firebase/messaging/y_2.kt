// Stand-in for Google Maps' GoogleMap (shrunk name y_2): its renderer needs Play services, which don't run under
// Robolectric. Nothing is drawn; the camera, the viewport, the markers and the listeners are kept in memory and
// the visible area is worked out from them with the Web Mercator projection the real map uses. `c()` is the
// camera (`a` target, `b` zoom), `f()` the projection (`l().e` the visible bounds), `g()` the UI settings, `a` the
// delegate (da.j_2).
// R8 merged firebase-datatransport's ClientMetrics.Builder (called by R8's names: README) into the same class: the datatransport store
// builds one with `y_2(kind)`; it holds nothing the map uses, as the dropped-event counts go into the store's own map.
package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min

class y_2(private val density: Float = 1f) {

    /** The merged class's other member: datatransport's client-metrics builder, picked by [kind]. */
    constructor(kind: Int) : this(1f) {
        this.kind = kind
    }

    var kind: Int = 0
        private set

    /** A camera position: [a] the target, [b] the zoom. */
    class Camera(@JvmField val a: LatLng, @JvmField val b: Float)

    /** A camera update: move to [target], at [zoom] or the current zoom. */
    class CameraMove(val target: LatLng, val zoom: Float?)

    /** The visible region: [e] its bounds. */
    class Region(@JvmField val e: LatLngBounds)

    inner class Projection {
        /** The projection's delegate, answering the binder calls the shrunk code makes. */
        @JvmField
        val b = da.f_2(this)

        fun l(): Region = Region(visibleBounds())

        fun fromScreenLocation(point: Point): LatLng {
            val (cx, cy) = worldPoint(camera.a, camera.b)
            return latLngAt(cx + point.x - widthPx / 2.0, cy + point.y - heightPx / 2.0, camera.b)
        }

        fun toScreenLocation(latLng: LatLng): Point {
            val (cx, cy) = worldPoint(camera.a, camera.b)
            val (x, y) = worldPoint(latLng, camera.b)
            return Point((x - cx + widthPx / 2.0).toInt(), (y - cy + heightPx / 2.0).toInt())
        }
    }

    class UiSettings {
        /** The settings' delegate, answering the binder calls the shrunk code makes. */
        @JvmField
        val b = da.h_2()
    }

    /** A marker placed on the map; [tag] is the caller's. */
    inner class Marker(val options: MarkerOptions, var tag: Any? = null) {
        val position: LatLng get() = options.position

        fun remove() {
            markers.remove(this)
        }
    }

    var widthPx = 1080
        private set
    var heightPx = 1920
        private set
    var minZoom = 2f
    var maxZoom = 21f
    var trafficEnabled = false
    var padding = IntArray(4)
        private set

    /** The map's delegate, answering the binder calls the shrunk code makes. */
    @JvmField
    val a = da.j_2(this)

    private var camera = Camera(LatLng(0.0, 0.0), 15f)
    private val uiSettings = UiSettings()
    val markers = ArrayList<Marker>()
    private var cameraIdleListener: (() -> Unit)? = null
    private var cameraMoveListener: (() -> Unit)? = null
    private var markerClickListener: ((Marker) -> Boolean)? = null
    private var mapClickListener: ((LatLng) -> Unit)? = null

    fun c(): Camera = camera

    /** GoogleMap.getCameraPosition. */
    val cameraPosition: com.google.android.gms.maps.model.CameraPosition
        get() = com.google.android.gms.maps.model.CameraPosition(camera.a, camera.b, 0f, 0f)

    fun f(): Projection = Projection()

    fun g(): UiSettings = uiSettings

    /** The size of the view the map fills; the visible area follows it. */
    fun setViewport(width: Int, height: Int) {
        if (width <= 0 || height <= 0 || (width == widthPx && height == heightPx)) return
        widthPx = width
        heightPx = height
        cameraIdleListener?.invoke()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun moveCamera(target: LatLng, zoom: Float) {
        camera = Camera(target, zoom.coerceIn(minZoom, maxZoom))
        cameraMoveListener?.invoke()
        cameraIdleListener?.invoke()
    }

    /** animateCamera: there is no animation to wait for, so the camera moves and [callback] finishes at once. */
    fun b(update: CameraMove, callback: com.google.android.gms.maps.GoogleMap.CancelableCallback?) {
        moveCamera(update.target, update.zoom ?: camera.b)
        callback?.onFinish()
    }

    /** Moves the camera so that [bounds] fill the view less [paddingPx] on each side. */
    fun moveCamera(bounds: LatLngBounds, paddingPx: Int) {
        val (x1, y1) = worldPoint(bounds.southwest, 0f)
        val (x2, y2) = worldPoint(bounds.northeast, 0f)
        val spanX = max(abs(x2 - x1), 1e-9)
        val spanY = max(abs(y2 - y1), 1e-9)
        val w = max(widthPx - 2 * paddingPx, 1)
        val h = max(heightPx - 2 * paddingPx, 1)
        val zoom = log2(min(w / spanX, h / spanY)).toFloat()
        moveCamera(bounds.center, zoom)
    }

    fun visibleBounds(): LatLngBounds {
        val (cx, cy) = worldPoint(camera.a, camera.b)
        val southwest = latLngAt(cx - widthPx / 2.0, cy + heightPx / 2.0, camera.b)
        val northeast = latLngAt(cx + widthPx / 2.0, cy - heightPx / 2.0, camera.b)
        return LatLngBounds(southwest, northeast)
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers.add(it) }

    /** Adds the marker the shrunk code filled in [options]. */
    fun a(options: ea.g_2): ea.f_2 = ea.f_2(X9.a_2(addMarker(options.toMarkerOptions())))
    fun addMarker(options: ea.g_2): ea.f_2 = a(options)

    /** The circles added so far that weren't removed. */
    val circles: List<X9.h_2>
        get() = addedCircles.filterNot { it.removed }
    private val addedCircles = ArrayList<X9.h_2>()

    fun addCircle(options: ea.c_2): X9.h_2 =
        X9.h_2("circle${addedCircles.size}", options.a, options.b, options.d).also { addedCircles.add(it) }

    fun clear() {
        markers.clear()
        addedCircles.clear()
    }

    fun setOnCameraIdleListener(listener: (() -> Unit)?) {
        cameraIdleListener = listener
    }

    /** The camera-move listener (GoogleMap.setOnCameraMoveListener). */
    fun m(listener: (() -> Unit)?) {
        cameraMoveListener = listener
    }

    /** The camera-idle listener (GoogleMap.setOnCameraIdleListener). */
    fun l(listener: (() -> Unit)?) = setOnCameraIdleListener(listener)

    /** GoogleMap.setOnMapLoadedCallback: nothing is drawn, so the map counts as loaded on the next pass of the main thread. */
    fun setOnMapLoadedCallback(callback: (() -> Unit)?) {
        if (callback != null) android.os.Handler(android.os.Looper.getMainLooper()).post { callback() }
    }

    fun setOnMarkerClickListener(listener: ((Marker) -> Boolean)?) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: ((LatLng) -> Unit)?) {
        mapClickListener = listener
    }

    /** What a tap on [marker] does on the real map. */
    fun clickMarker(marker: Marker): Boolean = markerClickListener?.invoke(marker) ?: false

    /** What a tap on an empty spot does on the real map. */
    fun clickMap(latLng: LatLng) {
        mapClickListener?.invoke(latLng)
    }

    /** The topmost marker drawn at [point] in the map view, which a finger's tap there touches, if any. */
    fun markerAt(point: Point): Marker? = markers.lastOrNull { drawnAt(it).contains(point.x, point.y) }

    /** Where [marker]'s icon lies in the view: its bitmap, placed at its position by its anchor. */
    private fun drawnAt(marker: Marker): Rect {
        val icon = marker.options.icon?.let { ObjectWrapper.unwrap<Any>(it.zza()) } as? Bitmap ?: return Rect()
        val at = f().toScreenLocation(marker.position)
        val left = at.x - (icon.width * marker.options.anchorU).toInt()
        val top = at.y - (icon.height * marker.options.anchorV).toInt()
        return Rect(left, top, left + icon.width, top + icon.height)
    }

    private fun worldSize(zoom: Float): Double = TILE_DP * density * Math.pow(2.0, zoom.toDouble())

    private fun worldPoint(latLng: LatLng, zoom: Float): Pair<Double, Double> {
        val size = worldSize(zoom)
        val sin = Math.sin(Math.toRadians(latLng.latitude.coerceIn(-MAX_LAT, MAX_LAT)))
        val x = (latLng.longitude + 180.0) / 360.0 * size
        val y = (0.5 - ln((1 + sin) / (1 - sin)) / (4 * PI)) * size
        return x to y
    }

    private fun latLngAt(x: Double, y: Double, zoom: Float): LatLng {
        val size = worldSize(zoom)
        val lng = x / size * 360.0 - 180.0
        val n = PI - 2.0 * PI * y / size
        val lat = Math.toDegrees(atan(0.5 * (exp(n) - exp(-n))))
        return LatLng(lat.coerceIn(-MAX_LAT, MAX_LAT), lng)
    }

    private fun abs(value: Double) = kotlin.math.abs(value)

    private companion object {
        const val TILE_DP = 256.0
        const val MAX_LAT = 85.05112878
    }
}
