/*
 * Shows a Lottie composition looping with 8 dp padding inside a column. The composition is read
 * from a LottieCompositionResult, and index selects a when branch.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionResult

class CardContentLambda(
    val state: LottieCompositionResult,
    val index: Int
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // The delegated read subscribes to the result's value, so this recomposes once the
        // composition finishes loading; Int.MAX_VALUE iterations keeps it repeating.
        val animationState by state
        when (index) {
            0 -> showLottieAnimation(
                composition = animationState,
                modifier = Modifier.padding(8.dp),
                iterations = Int.MAX_VALUE
            )
            else -> showLottieAnimation(
                composition = animationState,
                modifier = Modifier.padding(8.dp),
                iterations = Int.MAX_VALUE
            )
        }
    }
}
