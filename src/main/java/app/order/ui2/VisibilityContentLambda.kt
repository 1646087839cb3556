package app.order.ui2

import theme.AppColors
import androidx.compose.ui.Modifier

/**
 * Card wrapper shared with VisibilityContentAltLambda; only the fourth padding argument differs
 * (16 here, 32 there).
 */
object VisibilityContentLambda : hd.n_2<androidx.compose.animation.AnimatedVisibilityScope, X.n_2, Int, Unit> {

    override fun invoke(animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope, composer: X.n_2, changed: Int) {
        val modifier = Modifier
        val padding = 16f
        N9.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.u(modifier, padding, 0.0f, padding, padding, 2), 1.0f), M.g_2.b(12f), U.g2_2.a(AppColors.cardBackground, composer, 6), U.g2_2.b(4f, 62), null, ComposableSingletons.visibilityCardContent, composer, 196614, 16)
    }
}
