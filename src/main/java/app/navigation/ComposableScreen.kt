package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds a composable destination for [route] whose content is a lowered composable lambda. A
 * ComposableLambda is called through its three-argument invoke (Kotlin's function-type cast reads
 * its arity as 2).
 */
fun composableScreen(builder: NavGraphBuilder, route: String, content: Any) {
    if (content is ComposableLambda) {
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
    } else {
        @Suppress("UNCHECKED_CAST")
        builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
