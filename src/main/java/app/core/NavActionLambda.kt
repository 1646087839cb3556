package app.core

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * A charity screen's navigation action; [kind] is the caller's slot. Kind 8 (done on the
 * post-purchase screen) returns to the graph's start destination; every other kind goes back one
 * screen.
 */
class NavActionLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> navController.popBackStack(navController.graph.findStartDestination().id, false)
            else -> navController.popBackStack()
        }
    }
}
