// Navigation members that UiHelpers' lowered NavGraphBuilder.composable/dialog code reaches: internal or
// private in the served artifacts, so they hand on to the public member or are reached by reflection.
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator

/**
 * Reflection reaches the field even though it is private; a name the class does not declare throws
 * NoSuchFieldException on the first access.
 */
private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Kotlin compiles an internal property's accessors as public methods with the module name
 * appended, so getMethod finds them: name EnterTransition with setter false looks up
 * getEnterTransition$navigation_compose_release, and with setter true looks up its one-argument
 * set counterpart.
 */
private fun destinationAccessor(name: String, setter: Boolean) =
    if (setter) {
        ComposeNavigator.Destination::class.java.getMethod("set$name\$navigation_compose_release", Function1::class.java)
    } else {
        ComposeNavigator.Destination::class.java.getMethod("get$name\$navigation_compose_release")
    }

private fun ComposeNavigator.Destination.getTransition(name: String): Function1<*, *>? =
    destinationAccessor(name, false).invoke(this) as Function1<*, *>?

private fun ComposeNavigator.Destination.setTransition(name: String, value: Function1<*, *>?) {
    destinationAccessor(name, true).invoke(this, value)
}

/** NavDestinationBuilder.provider */
val NavGraphBuilder.navigatorProvider: NavigatorProvider
    get() = provider

/** NavGraphBuilder's private destinations list. */
@Suppress("UNCHECKED_CAST")
val NavGraphBuilder.destinations: MutableList<NavDestination>
    get() = field(NavGraphBuilder::class.java, "destinations").get(this) as MutableList<NavDestination>

/** NavGraphBuilder.destination(builder) */
fun NavGraphBuilder.addDestinationBuilder(builder: NavDestinationBuilder<*>) = destination(builder)

/** NavDestinationBuilder's private arguments map. */
@Suppress("UNCHECKED_CAST")
val NavDestinationBuilder<*>.arguments: MutableMap<String, NavArgument>
    get() = field(NavDestinationBuilder::class.java, "arguments").get(this) as MutableMap<String, NavArgument>

/** NavDestinationBuilder's private deep links list. */
@Suppress("UNCHECKED_CAST")
val NavDestinationBuilder<*>.deepLinks: MutableList<NavDeepLink>
    get() = field(NavDestinationBuilder::class.java, "deepLinks").get(this) as MutableList<NavDeepLink>

/** ComposeNavigator.Destination's internal enterTransition. */
var ComposeNavigator.Destination.enterTransition: Function1<*, *>?
    get() = getTransition("EnterTransition")
    set(value) = setTransition("EnterTransition", value)

/** ComposeNavigator.Destination's internal exitTransition. */
var ComposeNavigator.Destination.exitTransition: Function1<*, *>?
    get() = getTransition("ExitTransition")
    set(value) = setTransition("ExitTransition", value)

/** ComposeNavigator.Destination's internal popEnterTransition. */
var ComposeNavigator.Destination.popEnterTransition: Function1<*, *>?
    get() = getTransition("PopEnterTransition")
    set(value) = setTransition("PopEnterTransition", value)

/** ComposeNavigator.Destination's internal popExitTransition. */
var ComposeNavigator.Destination.popExitTransition: Function1<*, *>?
    get() = getTransition("PopExitTransition")
    set(value) = setTransition("PopExitTransition", value)

/** ComposeNavigator.Destination's internal sizeTransform. */
var ComposeNavigator.Destination.sizeTransform: Function1<*, *>?
    get() = getTransition("SizeTransform")
    set(value) = setTransition("SizeTransform", value)

/** RecomposeScopeImpl's block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** TopAppBarScrollBehavior.nestedScrollConnection */
fun androidx.compose.material3.TopAppBarScrollBehavior.nestedScrollConnection(): androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
    nestedScrollConnection
