/*
 * Signs in as a charity partner, starts the charity app and goes from a donation's row to its
 * Inventory. It waits until both product names and both weights are on screen, then checks that
 * the navigation controller's current destination is the inventory route.
 */
package app.jobs.charity

import androidx.navigation.NavDestination.Companion.hasRoute
import app.core.InventoryScreen
import app.testing.Backend
import app.testing.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A donation's inventory, opened from the donation's page: the products the backend lists for it. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    @get:Rule val backend = Backend()

    @Test
    fun theInventoryListsTheDonationsProducts() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.click("Green Grocer - Market (Vegetable donation)")
        screen.click("Inventory")
        screen.await { screen.texts().containsAll(listOf("Carrots", "6 kg", "Apples", "4 kg")) }
        // The route is checked only after the texts appear, so the navigation to the inventory has
        // already run.
        assertTrue(activity.navController!!.currentBackStackEntry!!.destination.hasRoute(InventoryScreen::class))
    }
}
