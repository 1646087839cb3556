package app.ui.components2

import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.MapView

/**
 * Mode 0 is a DisposableEffect body, mode 1 stores the received map view in the shared reference.
 */
class MapViewRefLambda(
    @JvmField val mode: Int,
    @JvmField val mapViewRef: Ref.ObjectRef<MapView?>
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 only checks that the receiver is an DisposableEffectScope and returns the result of d.MapViewDisposer.
                receiver as DisposableEffectScope
                return d.MapViewDisposer(mapViewRef, 12)
            }
            else -> {
                val mapView = receiver as MapView
                // Mode 1 overwrites any view held before, so the reference always holds the latest
                // one received.
                mapViewRef.element = mapView
                return Unit
            }
        }
    }
}
