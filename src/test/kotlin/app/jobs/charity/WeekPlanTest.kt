package app.jobs.charity

import android.text.format.DateFormat
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.api2.CharityOrderRepository
import app.checkout.payment.PaymentRepository
import com.app.tgtg.model.remote.user.response.charity.CharityGeneralSchedule
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule
import app.ui.SuccessState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week plan on the Plan tab: the week's days as the backend plans them from the collection days, a page a day that names it. */
@RunWith(RobolectricTestRunner::class)
class WeekPlanTest {
    @get:Rule val backend = Backend()

    @Test
    fun thePlanTabShowsTheWeeksCollectionDays() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.awaitText("City Food Bank")
        screen.clickTag("PlanTab")
        val plan = activity.charityPlanViewModel
        screen.awaitText("Week " + plan.weekNumberFlow.value)
        screen.await { plan.scheduleFlow.value is SuccessState }
        val days = (plan.scheduleFlow.value as SuccessState).days
        assertEquals(7, days.size)
        // Wednesdays, Saturdays and Sundays aren't the seed charity's collection days.
        assertEquals(3, days.count { it is CharityDaySchedule.Unavailable })
        // Each page names its day, as "Monday, Dec 14"; a swipe to the next page shows the next day.
        val locale = Locale.getDefault()
        val (first, next) = days.take(2).map { LocalDate.parse(it.date) }
            .map { "${it.dayOfWeek.getDisplayName(TextStyle.FULL, locale)}, ${it.month.getDisplayName(TextStyle.SHORT, locale)} ${it.dayOfMonth}" }
        screen.await { first in screen.texts() }
        assertFalse(next in screen.texts())
        screen.swipeLeft()
        screen.await { next in screen.texts() }
    }

    @Test
    fun thePlanTabShowsTheCollectionDaysChangedSinceItWasFirstShown() {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.clickTag("PlanTab")
        val plan = activity.charityPlanViewModel
        screen.await { (plan.scheduleFlow.value as? SuccessState)?.days?.count { it is CharityDaySchedule.Unavailable } == 3 }
        screen.clickTag("HomeTab")
        screen.click("Manage collection days")
        screen.click(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        screen.await { "WEDNESDAY" in backend.server.state.generalSchedule().toString() }
        screen.click("Save")
        screen.awaitText("Manage collection days")
        screen.clickTag("PlanTab")
        screen.await { (plan.scheduleFlow.value as? SuccessState)?.days?.count { it is CharityDaySchedule.Unavailable } == 2 }
        // A donation booked for a day off still shows on that day, with its store.
        runBlocking { appGraph().get(CharityOrderRepository::class.java).saveCharitySchedule(CharityGeneralSchedule(emptyList(), emptyList())) }
        runBlocking { appGraph().get(PaymentRepository::class.java).createOrder("3002", 1) }.getOrThrow()
        val start = backend.server.state.orders.values.single().cancelUntil!!
        val booked = start.atZone(ZoneOffset.UTC).toLocalDate().toString()
        screen.clickTag("HomeTab")
        screen.clickTag("PlanTab")
        screen.await { ((plan.scheduleFlow.value as? SuccessState)?.days?.count { it is CharityDaySchedule.Unavailable } ?: 0) >= 6 }
        val days = (plan.scheduleFlow.value as SuccessState).days
        assertEquals(days.filter { it.date == booked }.map { "Corner Bakery" }, days.filterIsInstance<CharityDaySchedule.Available>().flatMap { d -> d.stores.map { it.name } })
        // Its page shows the store in sight under the report row, with the pickup window in the device's time format.
        repeat(days.indexOfFirst { it.date == booked }) { screen.swipeLeft() }
        if (days.any { it.date == booked }) {
            screen.awaitText(listOf(start, start.plusSeconds(3600)).joinToString(" – ") { DateFormat.getTimeFormat(activity).format(Date.from(it)) })
            assertTrue(screen.node("Corner Bakery").boundsInRoot.height > 0)
            // A touch on the store's row shows its details: who collects, and a way to find the store.
            screen.touch("Corner Bakery")
            screen.awaitText("Main collector")
            screen.awaitText("Find store")
        }
    }
}
