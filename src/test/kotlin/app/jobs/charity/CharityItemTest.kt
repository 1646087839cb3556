/*
 * Drives a donation's page on the charity home. Passing the donation on marks it on the backend,
 * leaves the page and drops it from the home list. The page also shows the item's description,
 * address, collection info and pickup window. Both tests sign in a charity partner, start the app
 * from the launcher and click the donation's title on the home.
 */
package app.jobs.charity

import app.testing.Screen
import androidx.navigation.NavDestination.Companion.hasRoute
import app.core.CharityItemScreen
import android.text.format.DateFormat
import app.testing.Backend
import backend.BackendState
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A donation offered to the charity, opened from its home and passed on. */
@RunWith(RobolectricTestRunner::class)
class CharityItemTest {
    @get:Rule val backend = Backend()

    private val donation = "Green Grocer - Market (Vegetable donation)"

    @Test
    fun passingOnADonationTakesItOffTheHome() {
        // A long description pushes the page's buttons past the window's foot; the page scrolls to them.
        val item = backend.server.state.items["3001"]!!
        // The description becomes twenty lines, "Crate 1 of vegetables" to "Crate 20 of
        // vegetables", joined by newlines.
        backend.server.state.items["3001"] = BackendState.Item(JsonObject(item.json + ("description" to JsonPrimitive((1..20).joinToString("\n") { "Crate $it of vegetables" }))))
        backend.signInCharityPartner()
        val activity = startCharityApp()
        Screen(activity).click(donation)
        Screen(activity).click("Pass on")
        // "Pass on" is clicked a second time, and the test goes on only once the backend lists
        // 3001 among the passed-on donations.
        Screen(activity).click("Pass on")
        Screen(activity).await { "3001" in backend.server.state.passedOnDonations }
        // With a null back stack entry the comparison with false is itself false, so the wait
        // holds until a destination other than CharityItemScreen is on top.
        Screen(activity).await { activity.navController!!.currentBackStackEntry?.destination?.hasRoute(CharityItemScreen::class) == false }
        Screen(activity).await { Screen(activity).texts().let { "Corner Bakery - Harbour (Bread donation)" in it && donation !in it } }
    }

    @Test
    fun theDonationsPageShowsItsDescriptionPickupWindowAddressAndCollectionInfo() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.click(donation)
        // The pickup starts at 20:00 and ends at 21:00 UTC, today or tomorrow, shown in the device's time format.
        val (start, end) = listOf(20, 21).map { DateFormat.getTimeFormat(activity).format(Date.from(LocalDate.now(ZoneOffset.UTC).atTime(it, 0).toInstant(ZoneOffset.UTC))) }
        screen.await {
            screen.texts().let { shown ->
                shown.containsAll(listOf("Unsold fruit and vegetables for the food bank.", "Market Square 4, 1100 Copenhagen", "Ask at the back door.")) &&
                    shown.any { it.endsWith("$start - $end") }
            }
        }
    }
}
