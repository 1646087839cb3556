package app.map.overlay

/** Keeps [manager]'s cached zoom in step with the map's camera as it moves and stops, and tells its camera listener. */
class CameraChangeListener(private val manager: MapOverlayManager) : () -> Unit {
    override fun invoke() {
        manager.currentZoom = manager.map.c().b
        manager.cameraListener?.invoke()
    }
}
