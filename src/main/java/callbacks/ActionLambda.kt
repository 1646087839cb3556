package callbacks

import androidx.navigation.NavController

/** A nav graph step's way out: [kind] 3 goes back one screen, 4 leaves the graph for its start. */
class ActionLambda(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> navController.popBackStack()
            else -> navController.popBackStack(navController.graph.startDestinationId, false)
        }
    }
}
