package app.map.overlay

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import app.map.MapAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.y_2

/**
 * A map view and its lifecycle: the map is created in [onCreate] (from the saved camera when there is
 * one) and handed to [getMapAsync] callers as a [MapOverlayManager]; [addMapStartCallback] callbacks
 * run each time the view starts.
 */
class MapViewAdapter(context: Context) {

    /** The view the map fills; its size is the map's viewport. */
    inner class MapHostView(context: Context) : FrameLayout(context) {
        private val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                map?.let { map -> map.markerAt(Point(e.x.toInt(), e.y.toInt()))?.let(map::clickMarker) }
                return true
            }
        })

        /** A finger's tap on a marker clicks it, as on the real map view; touches elsewhere pass on. */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN && map?.markerAt(Point(event.x.toInt(), event.y.toInt())) == null) return false
            taps.onTouchEvent(event)
            return true
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            map?.setViewport(w, h)
        }

        fun onStart() {
            started = true
            startCallbacks.toList().forEach { it() }
        }

        fun onStop() {
            started = false
        }
    }

    val gMap = MapHostView(context)
    val mapView: MapHostView get() = gMap

    private val density = context.resources.displayMetrics.density
    private var map: y_2? = null
    var mapAdapter: MapOverlayManager? = null
        private set
    private var started = false
    private var resumed = false
    private val startCallbacks = ArrayList<() -> Unit>()
    private val readyCallbacks = ArrayList<(MapAdapter) -> Unit>()

    val isResumed: Boolean get() = resumed

    fun onCreate(savedInstanceState: Bundle?) {
        if (map != null) return
        val newMap = y_2(density)
        if (gMap.width > 0 && gMap.height > 0) newMap.setViewport(gMap.width, gMap.height)
        savedInstanceState?.getDoubleArray(KEY_CAMERA)?.let { camera ->
            newMap.moveCamera(LatLng(camera[0], camera[1]), camera[2].toFloat())
        }
        map = newMap
        val adapter = MapOverlayManager(newMap)
        mapAdapter = adapter
        readyCallbacks.toList().forEach { it(adapter) }
        readyCallbacks.clear()
    }

    /** Calls [callback] with the map once it exists. */
    fun getMapAsync(callback: (MapAdapter) -> Unit) {
        val adapter = mapAdapter
        if (adapter != null) callback(adapter) else readyCallbacks.add(callback)
    }

    /** Runs [callback] on every start of the map view, at once when it's started already. */
    fun addMapStartCallback(callback: () -> Unit) {
        startCallbacks.add(callback)
        if (started) callback()
    }

    fun onResume() {
        resumed = true
    }

    fun onPause() {
        resumed = false
    }

    fun onDestroy() {
        startCallbacks.clear()
        readyCallbacks.clear()
        map?.clear()
        map = null
        mapAdapter = null
    }

    fun onLowMemory() {
        map?.markers?.trimToSize()
    }

    fun onSaveInstanceState(outState: Bundle) {
        val camera = map?.c() ?: return
        outState.putDoubleArray(KEY_CAMERA, doubleArrayOf(camera.a.latitude, camera.a.longitude, camera.b.toDouble()))
    }

    private companion object {
        const val KEY_CAMERA = "map_view_camera"
    }
}
