package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Adds a composable destination for [route] whose content is a lowered composable lambda. */
fun composableScreen(builder: NavGraphBuilder, route: String, content: Any) {
    @Suppress("UNCHECKED_CAST")
    builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
