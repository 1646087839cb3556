/*
 * Popup body: a full-width padded card clipped to an arrow shape. An OffsetUpdater, attached on
 * positioning, records the card's measured size into the two shared float states. The arrow offset
 * is computed while composing from `containerHeightState`, the anchor and `offsetX`. Because the
 * positioning callback writes `containerHeightState`, a new measurement can move the arrow on a
 * later composition.
 */
package app.compose.lambdas

import app.ui.shape.ArrowShapeBuilder
import theme.AppColors
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState

/**
 * Content shown inside the animated popup: a padded card whose shape points at the anchor.
 */
class PopupContent(
    @JvmField val density: Density,
    @JvmField val containerHeightState: MutableFloatState,
    @JvmField val anchorCoordinates: LayoutCoordinates,
    @JvmField val offsetX: Ref.FloatRef,
    @JvmField val popupWidthState: MutableFloatState
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val p = o as androidx.compose.animation.AnimatedVisibilityScope
        val composer = o1 as Composer
        (o2 as Number).toInt()
        val fillWidth = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
        val horizontal = 24f
        val vertical = 16f
        val padded = androidx.compose.foundation.layout.a_2.t(fillWidth, horizontal, vertical, horizontal, vertical)
        val composerImpl = composer
        composerImpl.startReplaceGroup(-347629574)
        // The callback is created only when the slot holds Empty, so it keeps the states captured
        // on first composition even if later instances carry different state objects.
        var onPositioned = composerImpl.rememberedValue()
        if (onPositioned === androidx.compose.runtime.Composer.Empty) {
            // `containerHeightState` fills the first slot, so it receives the value OffsetUpdater
            // takes from the high 32 bits of `m()`, and `popupWidthState` receives the low 32
            // bits.
            onPositioned = OffsetUpdater(containerHeightState, popupWidthState, 0)
            composerImpl.updateRememberedValue(onPositioned)
        }
        val onPositionedCallback = onPositioned as Function1<*, *>
        composerImpl.endReplaceGroup()
        val positioned = androidx.compose.ui.layout.a_2.j(padded, onPositionedCallback)
        val colors = U.g2_2.a(AppColors.primary, composerImpl, 6)
        val elevation = U.g2_2.b(5f, 62)
        // Horizontal position of the arrow relative to the anchor's centre
        val arrowOffset = containerHeightState.floatValue -
            (anchorCoordinates.m() shr 32).toInt() / 2 - offsetX.element
        val smallSpacing = Ref.FloatRef()
        val largeSpacing = Ref.FloatRef()
        val padding = Ref.FloatRef()
        // The three spacings are recomputed on every composition and passed to the shape builder
        // as references.
        smallSpacing.element = density.S(12f)
        largeSpacing.element = density.S(32f)
        padding.element = density.S(vertical)
        N9.a_2.a(
            positioned,
            GenericShape(ArrowShapeBuilder(padding, smallSpacing, arrowOffset, largeSpacing, 0)),
            colors,
            elevation,
            null,
            CardContent,
            composerImpl,
            196608,
            16
        )
        return Unit
    }
}
