/*
 * Plays one color cycle on the given Animatable: two seconds toward AppColors.startColor, then one
 * second toward AppColors.endColor.
 */
package app.poll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import theme.AppColors

class RefreshLoop(private val animatable: Animatable<Color, AnimationVector4D>) {
    suspend fun run() {
        animatable.animateTo(
            targetValue = AppColors.startColor,
            animationSpec = tween(durationMillis = 2000)
        )
        // Starts only after the first animateTo returns, because each call suspends until its
        // animation ends.
        animatable.animateTo(
            targetValue = AppColors.endColor,
            animationSpec = tween(durationMillis = 1000)
        )
    }
}
