package app.map.browse

/** Loads the browse map's visible area once its camera has come to rest. */
class MapCameraListener(private val fragment: BrowseMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.onCameraIdle()
    }
}
