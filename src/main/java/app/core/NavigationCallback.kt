/*
 * Turns a fixed action index into one navigation step on the held NavHostController, so one class
 * can serve many no-argument callbacks, each built with its own index.
 */
package app.core

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.actions.HomeTab

class NavigationCallback(
    private val navigator: NavHostController,
    private val actionIndex: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Index 13 gets the v1 used-and-expired route, while any index not listed, such as 14 or
        // -1, falls to the v2 route.
        when(actionIndex) {
            0 -> {
                navigator.navigate(OverviewScreen)
            }
            1 -> {
                // The string passed to CollectionDaysScreen tags where the user came from, so
                // indices 1, 2 and 4 reach the same screen with different entry values.
                navigator.navigate(CollectionDaysScreen("Home_banner"))
            }
            2 -> {
                navigator.navigate(CollectionDaysScreen("Plan_tooltip"))
            }
            3 -> {
                navigator.navigate(OverviewScreen)
            }
            4 -> {
                navigator.navigate(CollectionDaysScreen("Account"))
            }
            5 -> {
                navigator.popBackStack()
            }
            6 -> {
                navigator.popBackStack()
            }
            7 -> {
                navigator.popBackStack()
            }
            8 -> {
                // Popping first removes the current destination, so HomeTab replaces it instead of
                // stacking on top of it.
                navigator.popBackStack()
                navigator.navigate(HomeTab.INSTANCE, navOptions { })
            }
            9 -> {
                // This action hands back the pop result instead of Unit
                return navigator.popBackStack()
            }
            10 -> {
                navigator.navigate(StatusContentLambda)
            }
            11 -> {
                navigator.popBackStack()
            }
            12 -> {
                navigator.navigate("Thanks", null)
            }
            13 -> {
                navigator.navigate("screen_used_and_expired_list_v1", null)
            }
            else -> {
                navigator.navigate("screen_used_and_expired_list_v2", null)
            }
        }
        return Unit
    }
}
