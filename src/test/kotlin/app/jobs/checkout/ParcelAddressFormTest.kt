/*
 * Drives the address form that the parcel checkout opens, from start to finish, through
 * openCheckout from Parcel.kt. It saves an empty form and sees it refused, then fills in the form,
 * saves it and checks that the sheet selects the new address. It then opens and leaves the address
 * step, picks PayPal and pays. The fake backend's state is read directly to see what was stored
 * and what the order request carried.
 */
package app.jobs.checkout

import androidx.activity.ComponentDialog
import app.checkout.OrderRoute
import app.checkout.PaymentOptionsFragment
import app.testing.Backend
import app.testing.swipeTo
import app.testing.tap
import app.testing.typeInto
import com.app.tgtg.R
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The delivery address form opened from the parcel checkout (a class of its own, see ParcelPickupTest). */
@RunWith(RobolectricTestRunner::class)
class ParcelAddressFormTest {
    @get:Rule val backend = Backend()

    @Test
    fun anAddressTypedInTheCheckoutsFormIsSentWithTheParcelOrder() {
        val (page, screen) = backend.openCheckout()
        screen.click(page.getString(R.string.checkout_add_address))
        screen.click("Add new address")
        // The form is found by its ADDRESS tag; the nullable cast keeps the wait false until the
        // fragment is added and its view is shown.
        screen.await { (page.supportFragmentManager.findFragmentByTag("ADDRESS") as XmlCheckoutAddressFragment?)?.view?.isShown == true }
        val form = page.supportFragmentManager.findFragmentByTag("ADDRESS") as XmlCheckoutAddressFragment
        // The one signed-in user's addresses map is read live, so the later checks see whatever
        // the form has saved.
        val user = backend.server.state.users.values.single()
        // A required field left empty is refused before anything is sent.
        swipeTo(form.binding.btnSave)
        tap(form.binding.btnSave)
        screen.await { form.hasErrors }
        // The map is still empty once the errors show, so validation stopped the request before
        // anything was sent.
        assertTrue(user.addresses.isEmpty())
        with(form.binding) {
            typeInto(nameEtBlock.editText, "Ann Buyer"); typeInto(emailEtBlock.editText, "parcel@example.com")
            typeInto(phoneCountryCodeInput, "+45"); typeInto(phoneNumberInput, "12345678")
            typeInto(address1EtBlock.editText, "Harbour Street 1"); typeInto(postalCodeEtBlock.editText, "1050"); typeInto(cityEtBlock.editText, "Copenhagen")
            swipeTo(btnSave)
            tap(btnSave)
        }
        // Both must hold: the backend stored the address and the form fragment is gone, leaving
        // the checkout sheet in front.
        screen.await { user.addresses.isNotEmpty() && page.supportFragmentManager.findFragmentByTag("ADDRESS") == null }
        val sheet = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        assertTrue(sheet.dialog!!.isShowing)
        val addressId = user.addresses.keys.single()
        // The sheet's selected id must equal the backend's only address key, so the sheet picked
        // the address it just saved.
        screen.await { sheet.viewModel.selectedAddress?.userAddressId == addressId }
        // The saved address, tapped again to change it, opens the address step, which stays until the user leaves it.
        screen.click("Harbour Street 1")
        // Runs the looper for 500 ms so the navigation to the address step has happened before its
        // route is read.
        screen.settle(500)
        assertEquals(OrderRoute.PARCEL_ADDRESS_ENTRY.route, sheet.checkoutFlow?.currentBackStackEntry?.destination?.route)
        assertTrue(page.getString(R.string.edit) in screen.texts())
        (sheet.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        screen.await { sheet.checkoutFlow?.currentBackStackEntry?.destination?.route == OrderRoute.CHECKOUT.route }
        screen.await { sheet.viewModel.paymentMethods.value.any { it.displayName == "PayPal" } }
        // Selects PayPal through the view model, as a tap in the payment-methods sheet would,
        // which enables Pay.
        sheet.viewModel.updatePaymentMethods(true, sheet.viewModel.paymentMethods.value.first { it.displayName == "PayPal" }, sheet.viewModel.paymentMethods.value)
        screen.await { screen.enabled("Pay") }
        screen.click("Pay")
        screen.await { backend.server.state.orders.isNotEmpty() }
        // The create request for item 2001 must carry the saved address's id as
        // delivery_address_id.
        assertEquals(addressId, backend.server.state.lastBodies["api/order/v8/create/2001"]!!["delivery_address_id"]!!.jsonPrimitive.content)
    }
}
