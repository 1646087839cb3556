/*
 * Navigation callback for the held NavController whose argument depends on kind. Kind 0 takes an
 * item id String and navigates to an InventoryScreen for it; any other kind configures a
 * NavOptionsBuilder.
 */
package app.core

import app.lambda.SaveStatePopUpTo
import androidx.navigation.NavOptionsBuilder
import data.DestinationSteps
import androidx.navigation.NavController

class NavigateLambda(@JvmField val navController: NavController, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val controller: NavController = navController
        when (kind) {
            0 -> {
                val itemId = o as String
                controller.navigate(InventoryScreen(itemId, false, null))
                return Unit
            }
            else -> {
                val options = o as NavOptionsBuilder
                val graph = controller.graph
                // id of the graph's innermost start destination
                val startId = generateSequence(graph, DestinationSteps.startChild).last().id
                val popUpToConfig = SaveStatePopUpTo(10)
                // Pops back to the innermost start destination; launchSingleTop avoids a second
                // copy when the target is already on top, and restoreState brings back state saved
                // for it earlier.
                options.popUpTo(startId, popUpToConfig)
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
        }
    }
}
