package app.jobs.charity

import app.testing.Screen
import androidx.navigation.NavDestination.Companion.hasRoute
import app.core.CharityItemScreen
import app.testing.Backend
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
        backend.signInCharityPartner()
        val activity = startCharityApp()
        Screen(activity).click(donation)
        Screen(activity).click("Pass on")
        Screen(activity).click("Pass on")
        Screen(activity).await { "3001" in backend.server.state.passedOnDonations }
        Screen(activity).await { activity.navController!!.currentBackStackEntry?.destination?.hasRoute(CharityItemScreen::class) == false }
        Screen(activity).await { Screen(activity).texts().let { "Corner Bakery - Harbour (Bread donation)" in it && donation !in it } }
    }
}
