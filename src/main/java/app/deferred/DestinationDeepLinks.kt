package app.deferred

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestinationBuilder

/** A destination builder's deep links under their R8 name (e): adding one attaches it to the destination. */
internal class DestinationDeepLinks(private val builder: NavDestinationBuilder<*>) {
    fun add(deepLink: NavDeepLink): Boolean {
        builder.deepLink(deepLink)
        return true
    }
}

internal val NavDestinationBuilder<*>.e: DestinationDeepLinks get() = DestinationDeepLinks(this)
