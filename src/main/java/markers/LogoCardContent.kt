/*
 * Plays the given Lottie result endlessly, stretched to the size of the card column it is placed
 * in.
 */
package markers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

/** The logo card's body: the logo animation, looping, filling the card. */
class LogoCardContent(private val animation: LottieCompositionResult, @JvmField val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // animation.value stays null until loading finishes. Because the result is observable
        // state, reading it here recomposes the card once the composition arrives.
        LottieAnimation(composition = animation.value, iterations = LottieConstants.IterateForever, modifier = Modifier.fillMaxSize())
    }
}
