/*
 * Gives the signed-in user a saved delivery address before Reserve is tapped, so the checkout
 * sheet loads with it, then pays with PayPal and checks the backend's order. The lambda passed to
 * openCheckout runs after the parcel page opens and before the sheet exists.
 */
package app.jobs.checkout

import app.checkout.PaymentOptionsFragment
import app.testing.Backend
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ordering a parcel from its page, reached from Discover: the checkout sends it to the user's saved delivery address. */
@RunWith(RobolectricTestRunner::class)
class ParcelCheckoutTest {
    @get:Rule val backend = Backend()

    @Test
    fun aParcelIsOrderedToTheSavedDeliveryAddress() {
        val (page, screen) = backend.openCheckout {
            // A delivery address as the address form's updateAddress stores it.
            backend.server.state.users.values.single().addresses["addr-1"] = buildJsonObject {
                put("name", "Ann Buyer"); put("email", "parcel@example.com"); put("address1", "Harbour Street 1")
                put("postal_code", "1050"); put("city", "Copenhagen"); put("country", "DK")
                put("user_address_type", "DELIVERY"); put("user_address_id", "addr-1")
            }
        }
        val sheet = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        // Waits until the sheet has picked an address; the next lines check that it chose addr-1
        // and raised no error.
        screen.await { sheet.viewModel.selectedAddress != null }
        assertEquals("addr-1", sheet.viewModel.selectedAddress!!.userAddressId)
        assertEquals(null, sheet.viewModel.errorEvent.value)
        screen.await { sheet.viewModel.paymentMethods.value.any { it.displayName == "PayPal" } }
        // Chooses PayPal through the view model, as a tap in the methods sheet does, so Pay can be
        // clicked.
        sheet.viewModel.updatePaymentMethods(true, sheet.viewModel.paymentMethods.value.first { it.displayName == "PayPal" }, sheet.viewModel.paymentMethods.value)
        screen.click("Pay")
        screen.await { backend.server.state.orders.isNotEmpty() }
        // The single order is for item 2001, and its create request names addr-1 as the delivery
        // address.
        assertEquals("2001", backend.server.state.orders.values.single().itemId)
        assertEquals("addr-1", backend.server.state.lastBodies["api/order/v8/create/2001"]!!["delivery_address_id"]!!.jsonPrimitive.content)
    }
}
