package app.order2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/** A destination's content from the order view's own content class. */
internal fun navContent(tracked: Boolean, key: Int, content: OrderScreenContent): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> content(this, entry) }

/** A destination's content from a lowered (scope, entry, Composer, changed) block. */
internal fun navContent(tracked: Boolean, key: Int, block: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val lambda = f0.b_2(tracked, key, block)
    return { entry -> lambda.invoke(this, entry, currentComposer, 0) }
}
