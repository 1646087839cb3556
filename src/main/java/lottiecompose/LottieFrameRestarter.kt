/*
 * Keeps every argument of one drawLottieFrame call, so that the same call can be replayed later on
 * whichever composer invokes this object.
 */
package lottiecompose

import androidx.compose.ui.layout.ContentScale
import app.ui.util.drawLottieFrame
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.AsyncUpdates
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes drawLottieFrame with the arguments of the first call; kind 1 is the drawn branch, 0 the empty box. */
class LottieFrameRestarter(
    @JvmField val composition: LottieComposition?,
    @JvmField val progress: Function0<*>,
    @JvmField val modifier: Modifier?,
    @JvmField val outlineMasksAndMattes: Boolean,
    @JvmField val applyOpacityToLayers: Boolean,
    @JvmField val enableMergePaths: Boolean,
    @JvmField val maintainOriginalImageBounds: Boolean,
    @JvmField val renderMode: RenderMode?,
    @JvmField val applyShadows: Boolean,
    @JvmField val alignment: Alignment?,
    @JvmField val contentScale: ContentScale?,
    @JvmField val clipToCompositionBounds: Boolean,
    @JvmField val clipTextToBoundingBox: Boolean,
    @JvmField val dynamicProperties: Map<*, *>?,
    @JvmField val asyncUpdates: AsyncUpdates?,
    @JvmField val safeMode: Boolean,
    @JvmField val changed: Int,
    @JvmField val changedHigh: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The first argument is taken as the Composer and the second is ignored; a first argument of
     * any other type throws ClassCastException.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only changed is altered: it is ORed with 1 so its lowest bit is always set, e.g. a
        // stored 6 is passed as 7 and a stored 7 stays 7, while changedHigh and defaults pass
        // through as stored.
        drawLottieFrame(
            composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
            maintainOriginalImageBounds, renderMode, applyShadows, alignment, contentScale, clipToCompositionBounds,
            clipTextToBoundingBox, dynamicProperties, asyncUpdates, safeMode, composer as Composer,
            changed or 1, changedHigh, defaults,
        )
        // Unit is returned because the untyped two-argument function type must give back a value.
        return Unit
    }
}
