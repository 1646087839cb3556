package u2

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias j_2 = ComposeNavigatorDestinationBuilder

/** A destination for [route] whose content is a lowered composable lambda. */
@Suppress("UNCHECKED_CAST")
fun j_2(navigator: ComposeNavigator, route: KClass<*>, typeMap: Map<KType, NavType<*>>, content: Any): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator, route, typeMap, destinationContent(content)
    )

/**
 * A lowered composable lambda (a ComposableLambda instance) is every FunctionN at once, which Kotlin's
 * cast to a function type refuses (it reads the arity from the first one), so it is called through its own type.
 */
@Suppress("UNCHECKED_CAST")
private fun destinationContent(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    if (content is ComposableLambda) { entry -> content.invoke(this, entry, currentComposer, 0) }
    else content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** The destination's transitions under their R8 names: i enter, j exit, k popEnter, l popExit, m sizeTransform. */
var ComposeNavigatorDestinationBuilder.i
    get() = enterTransition
    set(value) { enterTransition = value }
var ComposeNavigatorDestinationBuilder.j
    get() = exitTransition
    set(value) { exitTransition = value }
var ComposeNavigatorDestinationBuilder.k
    get() = popEnterTransition
    set(value) { popEnterTransition = value }
var ComposeNavigatorDestinationBuilder.l
    get() = popExitTransition
    set(value) { popExitTransition = value }
var ComposeNavigatorDestinationBuilder.m
    get() = sizeTransform
    set(value) { sizeTransform = value }
