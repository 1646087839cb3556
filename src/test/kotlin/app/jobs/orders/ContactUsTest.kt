package app.jobs.orders

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting a problem with an order: ContactUsActivity, as the help centre opens it. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule val backend = Backend()

    @Test
    fun aProblemWithAnOrderIsSentToSupport() {
        backend.signIn("help@example.com")
        val orderId = createOrder("1001")
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ContactUsActivity::class.java)).setup().get()
        awaitUntil { screen.viewModel.orders.value != null }
        screen.binding.tvSelectedReason.performClick()
        clickText(screen, "Problem with my order")
        screen.binding.orderContainer.performClick()
        clickText(screen, "Corner Bakery - Harbour")
        screen.binding.messageInput.setText("The bag was empty")
        clickText(screen, "Send")
        awaitUntil { "Thanks, we got your message" in screenTexts(screen) }
        val request = backend.server.state.supportRequests.values.single()
        assertEquals(orderId, request["order_id"]!!.jsonPrimitive.content)
        assertEquals("Problem with my order", request["title"]!!.jsonPrimitive.content)
        assertEquals("The bag was empty", request["message"]!!.jsonPrimitive.content)
    }
}
