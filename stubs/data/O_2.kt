package data

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias O_2 = androidx.navigation.NavGraphBuilder

/** NavGraphBuilder's provider (g) and destination(builder) (d), and NavigatorProvider.getNavigator (b), under their R8 names. */
val NavGraphBuilder.g: NavigatorProvider get() = provider

fun <D : NavDestination> NavGraphBuilder.d(builder: NavDestinationBuilder<D>) = destination(builder)

fun <T : Navigator<*>> NavigatorProvider.b(navigatorClass: Class<T>): T = getNavigator(navigatorClass)
