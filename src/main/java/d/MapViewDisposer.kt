package d

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.MapView
import kotlin.jvm.internal.Ref

/** The map's DisposableEffect result (kind 12): when the map leaves the composition, its view is destroyed. */
class MapViewDisposer(private val mapViewRef: Ref.ObjectRef<*>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (mapViewRef.element as? MapView)?.onDestroy()
        mapViewRef.element = null
    }
}
