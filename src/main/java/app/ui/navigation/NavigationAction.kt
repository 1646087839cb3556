package app.ui.navigation

import androidx.navigation.NavController

/** The back action of a Compose screen: leaves it for the previous destination of [navController]. */
class NavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) {
            navController.navigateUp()
        }
    }
}
