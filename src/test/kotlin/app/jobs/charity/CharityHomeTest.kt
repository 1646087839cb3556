package app.jobs.charity

import app.testing.Screen
import app.testing.Backend
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charity partner's home: its name, the donations offered to it and whether it collects today. */
@RunWith(RobolectricTestRunner::class)
class CharityHomeTest {
    @get:Rule val backend = Backend()

    @Test
    fun theHomeShowsTheDonationsOfferedAndWhetherTheCharityIsClosedToday() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val home = activity.charityHomeViewModel
        Screen(activity).await { Screen(activity).texts().containsAll(listOf("City Food Bank", "Green Grocer - Market (Vegetable donation)", "Corner Bakery - Harbour (Bread donation)")) }
        val usualDays = setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
        val closedToday = LocalDate.now().dayOfWeek !in usualDays
        // The schedule comes in by its own request, after the donations may already show.
        Screen(activity).await { home.isClosedToday.value == closedToday && ("Closed today" in Screen(activity).texts()) == closedToday }
        assertEquals(closedToday, home.isClosedToday.value)
    }
}
