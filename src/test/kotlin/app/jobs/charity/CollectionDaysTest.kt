package app.jobs.charity

import app.testing.Screen
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.calendar.CharityScheduleViewModel
import app.calendar.CollectionDaysCallback
import app.calendar.DeleteCollectionDaysAction
import app.checkout.payment.PaymentRepository
import app.testing.Backend
import app.testing.appGraph
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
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

    private fun openCollectionDays(): Pair<MainCharityActivity, CharityScheduleViewModel> {
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.awaitText("City Food Bank")
        screen.click("Manage collection days")
        screen.awaitText("Monday")
        val entry = activity.navController!!.currentBackStackEntry!!
        return activity to ViewModelProvider(entry)[CharityScheduleViewModel::class.java]
    }

    private fun usualDays() = backend.server.state.generalSchedule()["usual_schedule"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun customDays() = backend.server.state.generalSchedule()["divergence_days"]!!.jsonArray.map { it.toString() }

    @Test
    fun aUsualDayTickedInIsSaved() {
        val (activity, _) = openCollectionDays()
        val screen = Screen(activity)
        screen.click(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        screen.click(activity.getString(R.string.notification_settings_save))
        screen.await { "WEDNESDAY" in usualDays() && "Manage collection days" in screen.texts() }
        assertEquals(listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"), usualDays())
    }

    @Test
    fun aCustomDayIsAddedAndDeleted() {
        val (activity, schedule) = openCollectionDays()
        val day = LocalDivergenceDay(LocalDate.now().plusDays(10), false)
        CollectionDaysCallback(0, schedule, mutableStateOf(true)).invoke(setOf(day), setOf(day))
        Screen(activity).await { customDays() == listOf("""{"date":"${day.date}","is_available":false}""") }
        DeleteCollectionDaysAction(schedule, listOf(day), schedule.viewModelScope, SnackbarHostState(), "Deleted", 0).invoke()
        Screen(activity).await { customDays().isEmpty() }
    }

    @Test
    fun aDayOffThatConflictsWithABookedCollectionCancelsItOnConfirm() {
        val (activity, schedule) = openCollectionDays()
        runBlocking { appGraph().get(PaymentRepository::class.java).createOrder("3001", 1) }.getOrThrow()
        val order = backend.server.state.orders.values.single()
        val day = LocalDivergenceDay(order.cancelUntil!!.atZone(ZoneOffset.UTC).toLocalDate(), false)
        CollectionDaysCallback(0, schedule, mutableStateOf(true)).invoke(setOf(day), setOf(day))
        Screen(activity).await { schedule.conflictsState.value.isNotEmpty() }
        assertEquals(listOf(order.id), schedule.conflictsState.value.map { it.orderId })
        Screen(activity).click(activity.getString(R.string.charity_conflicts_cancel))
        Screen(activity).await { order.state == "CANCELLED" }
        assertTrue(schedule.conflictsState.value.isEmpty())
    }
}
