package app.ui.components2

import X.S
import kotlin.jvm.internal.Ref

/**
 * Mode 0 is a DisposableEffect body, mode 1 stores the received map view in the shared reference.
 */
class MapViewRefLambda(
    @JvmField val mode: Int,
    @JvmField val mapViewRef: Ref.ObjectRef<Id.m_2?>
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 only checks that the receiver is an S and returns the result of d.MapViewDisposer.
                receiver as S
                return d.MapViewDisposer(mapViewRef, 12)
            }
            else -> {
                val mapView = receiver as Id.m_2
                // Mode 1 overwrites any view held before, so the reference always holds the latest
                // one received.
                mapViewRef.element = mapView
                return Unit
            }
        }
    }
}
