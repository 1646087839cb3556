/*
 * Stores the whole argument list of one showLottieAnimation call, including its three changed flag
 * words and its defaults mask, so that the call can be replayed on the composer it is later
 * handed.
 */
package lottiecompose

import androidx.compose.ui.layout.ContentScale
import app.ui.util.showLottieAnimation
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.AsyncUpdates
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes showLottieAnimation with the arguments of the first call. */
class LottieRestarter(
    @JvmField val composition: LottieComposition?,
    @JvmField val modifier: Modifier?,
    @JvmField val isPlaying: Boolean,
    @JvmField val restartOnPlay: Boolean,
    @JvmField val speed: Float,
    @JvmField val iterations: Int,
    @JvmField val outlineMasksAndMattes: Boolean,
    @JvmField val applyOpacityToLayers: Boolean,
    @JvmField val enableMergePaths: Boolean,
    @JvmField val maintainOriginalImageBounds: Boolean,
    @JvmField val renderMode: RenderMode?,
    @JvmField val reverseOnRepeat: Boolean,
    @JvmField val applyShadows: Boolean,
    @JvmField val alignment: Alignment?,
    @JvmField val contentScale: ContentScale?,
    @JvmField val clipToCompositionBounds: Boolean,
    @JvmField val clipTextToBoundingBox: Boolean,
    @JvmField val dynamicProperties: Map<*, *>?,
    @JvmField val safeMode: Boolean,
    @JvmField val asyncUpdates: AsyncUpdates?,
    @JvmField val changed: Int,
    @JvmField val changedMid: Int,
    @JvmField val changedHigh: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Casts the first argument to Composer and ignores the second; any other first argument throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only changed is altered, ORed with 1 so its lowest bit is set (4 becomes 5, 5 stays 5);
        // changedMid, changedHigh and defaults are passed exactly as they were captured.
        showLottieAnimation(
            composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes,
            applyOpacityToLayers, enableMergePaths, maintainOriginalImageBounds, renderMode, reverseOnRepeat,
            applyShadows, alignment, contentScale, clipToCompositionBounds, clipTextToBoundingBox, dynamicProperties,
            safeMode, asyncUpdates, composer as Composer, changed or 1, changedMid, changedHigh, defaults,
        )
        // Unit is returned because the function type is declared to give Any?.
        return Unit
    }
}
