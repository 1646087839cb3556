package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Adds a composable destination for [route] whose content is a lowered composable lambda. */
fun composableScreen(builder: NavGraphBuilder, route: String, content: Any) {
    builder.composable(route, content = destinationContent(content))
}

/**
 * A destination's content from a lowered composable lambda. A ComposableLambda is every FunctionN at
 * once, which Kotlin's cast to a function type refuses (it reads the arity from the first one), so it
 * is called through its own three-argument invoke.
 */
@Suppress("UNCHECKED_CAST")
fun destinationContent(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    if (content is ComposableLambda) { entry -> content.invoke(this, entry, currentComposer, 0) }
    else content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
