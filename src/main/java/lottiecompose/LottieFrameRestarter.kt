package lottiecompose

import animation.AnimationEnabledState
import app.ui.util.drawLottieFrame
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import layout.ScaleMode
import modifiers.AlignmentSpec

/** Recomposes drawLottieFrame with the arguments of the first call; kind 1 is the drawn branch, 0 the empty box. */
class LottieFrameRestarter(
    @JvmField val composition: LottieComposition?,
    @JvmField val progress: Function0<*>,
    @JvmField val modifier: modifiers.ModifierChain?,
    @JvmField val outlineMasksAndMattes: Boolean,
    @JvmField val applyOpacityToLayers: Boolean,
    @JvmField val enableMergePaths: Boolean,
    @JvmField val maintainOriginalImageBounds: Boolean,
    @JvmField val renderMode: RenderMode?,
    @JvmField val applyShadows: Boolean,
    @JvmField val alignment: AlignmentSpec?,
    @JvmField val contentScale: ScaleMode?,
    @JvmField val clipToCompositionBounds: Boolean,
    @JvmField val clipTextToBoundingBox: Boolean,
    @JvmField val dynamicProperties: Map<*, *>?,
    @JvmField val asyncUpdates: AnimationEnabledState?,
    @JvmField val safeMode: Boolean,
    @JvmField val changed: Int,
    @JvmField val changedHigh: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        drawLottieFrame(
            composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
            maintainOriginalImageBounds, renderMode, applyShadows, alignment, contentScale, clipToCompositionBounds,
            clipTextToBoundingBox, dynamicProperties, asyncUpdates, safeMode, composer as runtime.ComposerHandle,
            changed or 1, changedHigh, defaults,
        )
        return Unit
    }
}
