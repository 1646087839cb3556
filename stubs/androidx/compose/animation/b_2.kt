package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

object b_2 {
    /**
     * No alpha can be given, so fadeIn and fadeOut keep their default alphas.
     */
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
