package data

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** NavGraph.findStartDestination's step: a graph's start destination, or null below a plain destination. */
object DestinationSteps {
    @JvmField
    val startChild: (NavDestination) -> NavDestination? = { destination ->
        if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
    }
}
