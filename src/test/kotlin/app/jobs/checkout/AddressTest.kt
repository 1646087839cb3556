package app.jobs.checkout

import accountdetails.AccountDetailsFragment
import app.jobs.profile.awaitAddressForm
import app.jobs.profile.openAccountDetails
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.swipeTo
import app.testing.tap
import app.testing.typeInto
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address form, opened by the home address row of account details: a checked address is saved, one with a wrong postal code is not sent. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val backend = Backend()

    @Test
    fun aValidAddressIsSaved() {
        val form = openForm()
        val details = form.requireActivity()
        fill(form, postalCode = "1050")
        swipeTo(form.binding.btnSave)
        tap(form.binding.btnSave)
        awaitUntil { backend.server.state.users.values.single().addresses.isNotEmpty() }
        val saved = backend.server.state.users.values.single().addresses.values.single()
        assertEquals("\"1050\"", saved["postal_code"].toString())
        assertEquals("\"Harbour Street 1\"", saved["address1"].toString())
        assertEquals("\"HOME\"", saved["user_address_type"].toString())
        // The form closes back to account details, whose home address row now shows the address.
        awaitUntil { details.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().singleOrNull()?.binding?.miHomeAddress?.subTitleView?.text.toString() == "Harbour Street 1, 1050 Copenhagen" }
        // The row opens the form again, whose Delete address asks whether to delete it, and deletes it.
        val again = openForm(details as AccountDetailsActivity)
        awaitUntil { again.binding.btnDeleteAddress.isShown }
        swipeTo(again.binding.btnDeleteAddress)
        tap(again.binding.btnDeleteAddress)
        val screen = Screen(details)
        screen.awaitText("Delete address?")
        assertTrue("This address will be removed from your account." in screen.texts())
        screen.click("Delete")
        awaitUntil { backend.server.state.users.values.single().addresses.isEmpty() }
    }

    @Test
    fun aPostalCodeOfTheWrongFormatIsShownAndNothingIsSent() {
        val form = openForm()
        fill(form, postalCode = "10500")
        swipeTo(form.binding.btnSave)
        tap(form.binding.btnSave)
        awaitUntil(1_000) { form.hasErrors }
        assertTrue(form.binding.postalCodeEtBlock.hasError)
        assertTrue(backend.server.state.users.values.single().addresses.isEmpty())
    }

    /** The account's home address row, tapped on account details ([activity], else opened for a new user). */
    private fun openForm(activity: AccountDetailsActivity = backend.openAccountDetails("parcel@example.com")): XmlCheckoutAddressFragment {
        val row = activity.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single().binding!!.miHomeAddress
        swipeTo(row)
        tap(row)
        return awaitAddressForm(activity)
    }

    private fun fill(form: XmlCheckoutAddressFragment, postalCode: String) = with(form.binding) {
        typeInto(nameEtBlock.editText, "Ann Buyer")
        typeInto(emailEtBlock.editText, "parcel@example.com")
        typeInto(phoneCountryCodeInput, "+45")
        typeInto(phoneNumberInput, "12345678")
        typeInto(address1EtBlock.editText, "Harbour Street 1")
        typeInto(postalCodeEtBlock.editText, postalCode)
        typeInto(cityEtBlock.editText, "Copenhagen")
    }
}
