package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** Plays [composition] [iterations] times (Int.MAX_VALUE loops for as long as it is shown). */
@Composable
fun showLottieAnimation(composition: LottieComposition?, modifier: Modifier = Modifier, iterations: Int = 1) {
    LottieAnimation(composition = composition, modifier = modifier, iterations = iterations)
}
