package app.ui.navigation

import androidx.navigation.NavController

/**
 * A Compose screen's navigation, picked by [kind]: 12 leads from the bring-back-magic survey to its
 * thank-you page, 13 from a special rewards list to its used and expired rewards; any other kind
 * leaves the screen for the previous destination of [navController].
 */
class NavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> navController.navigate(LANLEREN_THANKS_ROUTE) {
                popUpTo(navController.graph.startDestinationId) { inclusive = true }
            }
            13 -> navController.currentDestination?.route?.takeIf { it.startsWith("screen_list_") }
                ?.let { navController.navigate(it.replace("screen_list_", "screen_used_and_expired_list_")) }
            else -> if (!navController.popBackStack()) navController.navigateUp()
        }
    }

    companion object {
        const val LANLEREN_THANKS_ROUTE = "screen_lanleren_thanks"
    }
}
