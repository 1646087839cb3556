package u2

import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.navigation.destinationContent
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias j_2 = ComposeNavigatorDestinationBuilder

/** A destination for [route] whose content is a lowered composable lambda. */
fun j_2(navigator: ComposeNavigator, route: KClass<*>, typeMap: Map<KType, NavType<*>>, content: Any): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator, route, typeMap, destinationContent(content)
    )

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
