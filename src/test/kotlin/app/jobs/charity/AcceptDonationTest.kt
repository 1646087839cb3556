package app.jobs.charity

import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import backend.BackendState
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A donation offered to the charity, opened from its home and accepted on the checkout sheet. */
@RunWith(RobolectricTestRunner::class)
class AcceptDonationTest {
    @get:Rule val backend = Backend()

    @Test
    fun acceptingADonationBooksItsCollectionAndOpensTheOrder() {
        // A long description pushes the sheet's Continue past the window's foot; the sheet scrolls to it.
        val item = backend.server.state.items["3001"]!!
        backend.server.state.items["3001"] = BackendState.Item(JsonObject(item.json + ("description" to JsonPrimitive((1..20).joinToString("\n") { "Crate $it of vegetables" }))))
        backend.signInCharityPartner()
        val activity = startCharityApp()
        val screen = Screen(activity)
        screen.click("Green Grocer - Market (Vegetable donation)")
        screen.click("Accept donation")
        // The checkout sheet's charity page: the donation and its terms, taken without payment.
        screen.awaitText("Crate 20 of vegetables")
        screen.click("Continue")
        screen.await { backend.server.state.orders.isNotEmpty() }
        val order = backend.server.state.orders.values.single()
        assertEquals("3001" to 1, order.itemId to order.quantity)
        val next = awaitNextActivity(activity)
        assertEquals(SurpriseBagOrderActivity::class.java.name, next.component!!.className)
        assertEquals(OrderId(order.id), next.getParcelableExtra<OrderId>("ORDERID"))
        assertEquals("AUTHORIZED", backend.server.state.payments["pay-" + order.id])
        // Back on the donation, the charity opens its sheet again: it is told at once that the donation is gone,
        // one touch on OK closes that, and the sheet can be left.
        screen.click("Accept donation")
        screen.awaitText("Sold out")
        screen.click("OK")
        screen.await { screen.texts().none { it.contains("Sold out") } }
        screen.click("Cancel")
        screen.await { "Terms and conditions" !in screen.texts() }
    }

    @Test
    fun aDonationTakenMeanwhileIsToldSoldOut() {
        backend.signInCharityPartner()
        val screen = Screen(startCharityApp())
        screen.click("Green Grocer - Market (Vegetable donation)")
        screen.click("Accept donation")
        screen.awaitText("Unsold fruit and vegetables for the food bank.")
        // Another charity takes the donation while this one reads its terms.
        backend.server.state.items["3001"]!!.stock = 0
        screen.click("Continue")
        screen.awaitText("Sold out")
        assertEquals(emptyList<Any>(), backend.server.state.orders.values.toList())
    }
}
