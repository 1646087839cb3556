package components

import animation.AnimationEnabledState
import layout.ScaleMode
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import modifiers.AlignmentSpec
import modifiers.ModifierChain
import runtime.ComposerHandle

/** Lottie animations for callers that pass the composer and changed/default flags themselves. */
object Animations {
    /** LottieAnimation(composition, modifier, isPlaying, ...) in its lowered form. */
    @JvmStatic
    fun animation(
        composition: LottieComposition?, modifier: ModifierChain?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
        maintainOriginalImageBounds: Boolean, renderMode: RenderMode?, reverseOnRepeat: Boolean, applyShadows: Boolean,
        alignment: AlignmentSpec?, contentScale: ScaleMode?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        dynamicProperties: Map<*, *>?, safeMode: Boolean, asyncUpdates: AnimationEnabledState?, composer: ComposerHandle?,
        changed: Int, changedMid: Int, changedHigh: Int, defaults: Int,
    ) = app.ui.util.showLottieAnimation(
        composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, maintainOriginalImageBounds, renderMode, reverseOnRepeat, applyShadows, alignment, contentScale,
        clipToCompositionBounds, clipTextToBoundingBox, dynamicProperties, safeMode, asyncUpdates, composer, changed,
        changedMid, changedHigh, defaults,
    )
}
