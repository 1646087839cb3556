package app.jobs.charity

import android.text.format.DateFormat
import app.checkout.payment.PaymentRepository
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charity's reservation history, opened from its home: its past collections by month. */
@RunWith(RobolectricTestRunner::class)
class ReservationHistoryTest {
    @get:Rule val backend = Backend()

    @Test
    fun aCollectedDonationIsInTheHistory() {
        backend.signInCharityPartner()
        runBlocking { appGraph().get(PaymentRepository::class.java).createOrder("3002", 1) }.getOrThrow()
        backend.server.state.orders.values.single().state = "REDEEMED"
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.click("Order history (1)")
        // The row carries the purchase date that the app formats into its status text.
        val bought = Date.from(backend.server.state.orders.values.single().created.toInstant())
        screen.awaitText("Collected " + DateFormat.getMediumDateFormat(activity).format(bought))
        screen.awaitText(YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy")))
    }
}
