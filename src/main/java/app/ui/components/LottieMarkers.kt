package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/** Lottie animations whose named markers trigger the app's reactions while they play. */
object LottieMarkers {
    /**
     * Plays the asset [assetName] once; when the playback passes the start of a marker named as one
     * of [markers], that marker's action runs (with a haptic tick), once per marker.
     */
    @JvmStatic
    fun playHapticsForMarkers(
        @Suppress("UNUSED_PARAMETER") key: Int,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        composer: Composer,
        modifier: Modifier?,
        assetName: String,
        markers: List<LottieMarkerData>,
    ) = callComposable(composer, changed) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
        val progress by animateLottieCompositionAsState(composition)
        val played = remember(assetName) { HashSet<String>() }
        val haptics = LocalHapticFeedback.current
        LaunchedEffect(composition, progress) {
            val loaded = composition ?: return@LaunchedEffect
            for (marker in markers) {
                val start = loaded.getMarker(marker.name)?.startFrame ?: continue
                if (progress >= start / loaded.durationFrames && played.add(marker.name)) {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    marker.action?.invoke()
                }
            }
        }
        LottieAnimation(composition, { progress }, modifier ?: Modifier)
    }
}
