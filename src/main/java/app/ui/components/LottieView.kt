/*
 * Wraps LottieAnimation, turning a single autoReverse flag into its iteration count and reverse
 * setting.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants

/** Plays [composition] once while [isPlaying]; with [autoReverse] it loops back and forth instead. */
@Composable
fun LottieView(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    autoReverse: Boolean = false,
) {
    // With autoReverse, the animation repeats forever and alternates direction each time. Without
    // it, the animation runs once. Setting isPlaying to false pauses it where it is.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = isPlaying,
        iterations = if (autoReverse) LottieConstants.IterateForever else 1,
        reverseOnRepeat = autoReverse,
    )
}
