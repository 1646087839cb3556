/*
 * Adapts the host's indexed Screen function to the four-argument content form that a navigation
 * destination takes. The animated scope is never used, and the back stack entry goes straight to
 * host.Screen together with the stored index.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.components.callComposable

/** A destination's content in the screen graph: [host]'s screen [index]. */
class ScreenContent(val host: ScreenHost, val index: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        callComposable(composer, changed) { host.Screen(index, entry) }
    }
}
