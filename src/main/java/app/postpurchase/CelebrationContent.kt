/*
 * Draws the special reward celebration as a composable function object. Until the caller-owned
 * opened state holds true, it plays the reward box animation once. Either the animation reaching
 * its end or a tap sets opened to true. That recomposes into the reward screen, which the
 * fragment's view model drives.
 */
package app.postpurchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationFragment
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationScreen

/**
 * The special reward's celebration (every kind): the reward box opens once (a tap skips it); once
 * [opened] turns true the reward itself is shown.
 */
class CelebrationContent(
    val kind: Int,
    val fragment: SpecialRewardCelebrationFragment,
    val opened: MutableState<Any?>,
    val composition: LottieCompositionResult,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The padding arrives untyped; anything that isn't PaddingValues falls back to no padding
        // at all.
        val insets = padding as? PaddingValues ?: PaddingValues()
        if (opened.value == true) {
            Box(Modifier.fillMaxSize().padding(insets)) { SpecialRewardCelebrationScreen(fragment.viewModel) }
        } else {
            val progress = animateLottieCompositionAsState(composition.value)
            // Reruns whenever the end or playing flag changes; the null check stops an unloaded
            // composition from opening the reward before anything has played.
            LaunchedEffect(progress.isAtEnd, progress.isPlaying) {
                if (composition.value != null && progress.isAtEnd && !progress.isPlaying) opened.value = true
            }
            // A tap anywhere on the box skips the animation straight to the reward.
            Box(
                Modifier.fillMaxSize().padding(insets).clickable { opened.value = true },
                contentAlignment = Alignment.Center,
            ) {
                LottieAnimation(composition.value, { progress.progress })
            }
        }
    }
}
