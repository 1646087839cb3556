package nodes

import com.airbnb.lottie.compose.LottieAnimationState

/** LottieAnimation's progress provider: reads the animation state's current progress. */
class ProgressReader(private val state: LottieAnimationState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = state.progress
}
