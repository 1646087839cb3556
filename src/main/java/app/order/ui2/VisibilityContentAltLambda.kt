/*
 * Emits a card through N9.a_2.a with a 12f value, AppColors.cardBackground and
 * ComposableSingletons.visibilityAltCardContent as content. It differs from
 * VisibilityContentLambda only in that content and in passing 32f instead of 16f as the fourth
 * value to a_2.u.
 */
package app.order.ui2

import theme.AppColors
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object VisibilityContentAltLambda : Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        val padding = 16f
        N9.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.u(modifier, padding, 0.0f, padding, 32f, 2), 1.0f), M.g_2.b(12f), U.g2_2.a(AppColors.cardBackground, composer, 6), U.g2_2.b(4f, 62), null, ComposableSingletons.visibilityAltCardContent, composer, 196614, 16)
    }
}
