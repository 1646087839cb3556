/*
 * Plans a charity partner's collection days on the screen reached by "Manage collection days",
 * checking the backend's general schedule after each step. Usual days are stored as weekday names
 * under usual_schedule. Picked calendar days are stored as objects under divergence_days, each
 * with a date and is_available. The tests take Monday, Tuesday, Thursday and Friday as the usual
 * days, which decides whether a picked day becomes a day off or an extra collection day. One test
 * books an order first, so that marking its day out leads to cancelling it.
 */
package app.jobs.charity

import app.testing.Screen
import app.checkout.payment.PaymentRepository
import app.testing.Backend
import app.testing.appGraph
import app.testing.swipeUp
import androidx.compose.ui.layout.boundsInRoot
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Planning the collection days, opened from the charity home's "Manage collection days". */
@RunWith(RobolectricTestRunner::class)
class CollectionDaysTest {
    @get:Rule val backend = Backend()

    private fun openCollectionDays(): Screen {
        backend.signInCharityPartner()
        val screen = Screen(startCharityApp())
        screen.click("Manage collection days")
        screen.awaitText("Dates out")
        return screen
    }

    /**
     * Each usual_schedule entry is read as its plain string content, such as "MONDAY".
     */
    private fun usualDays() = backend.server.state.generalSchedule()["usual_schedule"]!!.jsonArray.map { it.jsonPrimitive.content }

    /**
     * Each divergence entry is kept as its JSON text, so the tests' comparisons need the backend's
     * exact key order and spacing.
     */
    private fun customDays() = backend.server.state.generalSchedule()["divergence_days"]!!.jsonArray.map { it.toString() }

    @Test
    fun aUsualDayTickedInIsSaved() {
        val screen = openCollectionDays()
        // The label is the day's full name in the default locale, built the same way the screen
        // must show it.
        screen.click(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        screen.await { "WEDNESDAY" in usualDays() }
        // Wednesday comes last, so the stored list keeps the order of ticking rather than the
        // order of the week.
        assertEquals(listOf("MONDAY", "TUESDAY", "THURSDAY", "FRIDAY", "WEDNESDAY"), usualDays())
        screen.click("Save")
        screen.awaitText("Manage collection days")
    }

    @Test
    fun aDayPickedOnTheMonthIsSavedAsACustomDayAndDeleted() {
        val screen = openCollectionDays()
        val today = LocalDate.now()
        screen.tap(today.dayOfMonth.toString())
        screen.click("Save")
        // A usual collection day picked becomes a day off, any other day an extra collection day.
        val available = today.dayOfWeek !in setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
        // Today on a Wednesday gives is_available true, an extra day; today on a Monday gives
        // false, a day off.
        screen.await { customDays() == listOf("""{"date":"$today","is_available":$available}""") }
        // The custom day's entry is found by its "MMM dd" text, for example "Mar 07", scrolling
        // the list to it first.
        screen.reachText(today.format(DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())))
        screen.click("Delete")
        screen.await { customDays().isEmpty() }
        screen.awaitText("Custom days deleted")
    }

    @Test
    fun aDayPickedAgainIsDroppedAndTheOtherPickedDayKept() {
        val screen = openCollectionDays()
        val today = LocalDate.now()
        // Tomorrow is used unless today is the month's last day, then yesterday, so both days lie
        // in the month the calendar shows.
        val other = today.plusDays(1).takeIf { it.month == today.month } ?: today.minusDays(1)
        screen.tap(today.dayOfMonth.toString())
        screen.tap(other.dayOfMonth.toString())
        // Tapping today a second time unpicks it, leaving only the other day to be saved.
        screen.tap(today.dayOfMonth.toString())
        screen.click("Save")
        val available = other.dayOfWeek !in setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
        screen.await { customDays() == listOf("""{"date":"$other","is_available":$available}""") }
    }

    @Test
    fun aDateOutThatConflictsWithABookedCollectionCancelsItOnConfirm() {
        val screen = openCollectionDays()
        runBlocking { appGraph().get(PaymentRepository::class.java).createOrder("3001", 1) }.getOrThrow()
        val order = backend.server.state.orders.values.single()
        // The day marked out is the UTC date of the order's cancelUntil, so it falls on the booked
        // collection.
        val day = order.cancelUntil!!.atZone(ZoneOffset.UTC).toLocalDate()
        screen.click("Dates out")
        screen.tap(day.dayOfMonth.toString())
        // The calendar ends above the mark panel: scrolled to its end, its last day lies above the panel.
        swipeUp(screen.roots().last(), 1000)
        // lengthOfMonth names the last day, for example "30" in April, found among the calendar's
        // nodes.
        val last = screen.node(LocalDate.now().lengthOfMonth().toString()).boundsInRoot
        // A height above zero shows the day was laid out, and its bottom must not pass the top of
        // the panel holding "Mark dates out".
        assertTrue(last.height > 0 && last.bottom <= screen.node("Mark dates out").layoutInfo.parentInfo!!.coordinates.boundsInRoot().top)
        screen.click("Mark dates out")
        // The snackbar telling the date marked lies over Confirm selection until it goes.
        val marked = day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()))
        screen.await { marked !in screen.texts() }
        screen.click("Confirm selection")
        // A date out is stored with is_available false whatever weekday it falls on.
        screen.await { customDays() == listOf("""{"date":"$day","is_available":false}""") }
        // The collection that falls on it is named by its day and store.
        screen.awaitText(day.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.getDefault())) + " · Green Grocer")
        screen.click("Cancel these collections")
        // Confirming the cancel changes the backend's own order object, which this wait reads
        // directly.
        screen.await { order.state == "CANCELLED" }
    }
}
