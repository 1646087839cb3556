package app.jobs.checkout

import android.app.Activity
import app.checkout.PaymentOptionsFragment
import app.di.Navigator
import app.testing.Backend
import app.testing.Screen
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ordering a parcel from its page: the checkout sends it to the user's saved delivery address. */
@RunWith(RobolectricTestRunner::class)
class ParcelCheckoutTest {
    @get:Rule val backend = Backend()

    @Test
    fun aParcelIsOrderedToTheSavedDeliveryAddress() {
        backend.signIn("parcel@example.com")
        // A delivery address as the address form's updateAddress stores it.
        backend.server.state.users.values.single().addresses["addr-1"] = buildJsonObject {
            put("name", "Ann Buyer"); put("email", "parcel@example.com"); put("address1", "Harbour Street 1")
            put("postal_code", "1050"); put("city", "Copenhagen"); put("country", "DK")
            put("user_address_type", "DELIVERY"); put("user_address_id", "addr-1")
        }
        // The parcel feed's tap opens the parcel's page.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openItemView(ManufacturerItemDetailsActivity::class.java, host, "2001", null, "MANUFACTURER")
        val page = Robolectric.buildActivity(ManufacturerItemDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val screen = Screen(page, maxTasks = 50)
        screen.await { page.viewModel.item.value != null }
        page.binding.btnPositiveMnu.performClick()
        screen.await { page.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
        val sheet = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        screen.await { sheet.viewModel.selectedAddress != null }
        assertEquals("addr-1", sheet.viewModel.selectedAddress!!.userAddressId)
        assertEquals(null, sheet.viewModel.errorEvent.value)
        screen.await { sheet.viewModel.paymentMethods.value.any { it.displayName == "PayPal" } }
        sheet.viewModel.updatePaymentMethods(true, sheet.viewModel.paymentMethods.value.first { it.displayName == "PayPal" }, sheet.viewModel.paymentMethods.value)
        screen.click("Pay")
        screen.await { backend.server.state.orders.isNotEmpty() }
        assertEquals("2001", backend.server.state.orders.values.single().itemId)
        assertEquals("addr-1", backend.server.state.lastBodies["api/order/v8/create/2001"]!!["delivery_address_id"]!!.jsonPrimitive.content)
    }
}
