package s2

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object x_2 {
    /** NavController.navigate(route, navOptions) with its default mask; a String route is a route pattern, anything else a typed route. */
    @JvmStatic fun q(navController: NavController, route: Any, navOptions: NavOptions?, defaults: Int) {
        val options = if (defaults and 2 != 0) null else navOptions
        if (route is String) navController.navigate(route, options) else navController.navigate(route, options)
    }
}
