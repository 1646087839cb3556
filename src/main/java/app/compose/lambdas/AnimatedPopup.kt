/*
 * Composable lambda that shows the popup body inside an animated visibility block driven by the
 * shared visible state. It builds a new PopupContent from its captured density, layout coordinates
 * and float states on each run and passes the animations and that content to the visibility call.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Shows [PopupContent] with fade animations while [visibleState] is true.
 */
class AnimatedPopup(
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val density: Density,
    @JvmField val containerHeightState: MutableFloatState,
    @JvmField val anchorCoordinates: LayoutCoordinates,
    @JvmField val offsetX: Ref.FloatRef,
    @JvmField val popupWidthState: MutableFloatState
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // A changed value whose low two bits equal 2 means no input changed; if the composer can
        // also skip, the whole body is skipped.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null or non-Boolean state value throws here.
            val isVisible = visibleState.value as Boolean
            val enterAnimation = androidx.compose.animation.b_2.d(z.L0_2(1000, 1500, null, 4), 2)
            val exitAnimation = androidx.compose.animation.b_2.e(z.L0_2(1500, 0, null, 4), 2)
            // The content is wrapped as a composable lambda under a fixed key, so the composer can
            // match it across recompositions.
            Z2.K_2.e(
                isVisible,
                null,
                enterAnimation,
                exitAnimation,
                null,
                f0.g_2.b(
                    365470164,
                    PopupContent(density, containerHeightState, anchorCoordinates, offsetX, popupWidthState),
                    composer
                ),
                composer,
                200064,
                18
            )
        }
        return Unit
    }
}
