package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.AsyncUpdates
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/** Lottie animations for callers that pass the composer and changed/default flags themselves. */
object Animations {
    /** LottieAnimation(composition, modifier, isPlaying, ...) in its lowered form. */
    @JvmStatic
    fun animation(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
        maintainOriginalImageBounds: Boolean, renderMode: RenderMode?, reverseOnRepeat: Boolean, applyShadows: Boolean,
        alignment: Alignment?, contentScale: ContentScale?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        dynamicProperties: Map<*, *>?, safeMode: Boolean, asyncUpdates: AsyncUpdates?, composer: Composer?,
        changed: Int, changedMid: Int, changedHigh: Int, defaults: Int,
    ) = app.ui.util.showLottieAnimation(
        composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, maintainOriginalImageBounds, renderMode, reverseOnRepeat, applyShadows, alignment, contentScale,
        clipToCompositionBounds, clipTextToBoundingBox, dynamicProperties, safeMode, asyncUpdates, composer, changed,
        changedMid, changedHigh, defaults,
    )
}
