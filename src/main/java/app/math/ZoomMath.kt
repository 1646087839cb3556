package app.math

/** Zoom levels for taps on the map. */
object ZoomMath {
    /** The zoom a tap goes to: [clusterZoom] when it is closer than [currentZoom], else one step in. */
    @JvmStatic
    fun resolve(clusterZoom: Float, currentZoom: Float): Float =
        if (clusterZoom > currentZoom) clusterZoom else currentZoom + 1f
}
