/*
 * Builds a fixed-size dialog body: a 120 dp square filled with the theme's surface colour, rounded
 * at 12 dp, with the looping animation centred inside it.
 */
package markers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import theme.AppColors

/** The loading dialog's body: the logo animation, looping, on a rounded card. */
class LogoDialogContent(private val animation: LottieCompositionResult, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(
            modifier = Modifier.size(120.dp).background(AppColors.surface, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The 96 dp animation leaves a 12 dp margin on each side of the 120 dp card. Reading
            // animation.value recomposes this box when the composition finishes loading.
            LottieAnimation(composition = animation.value, iterations = LottieConstants.IterateForever, modifier = Modifier.size(96.dp))
        }
    }
}
