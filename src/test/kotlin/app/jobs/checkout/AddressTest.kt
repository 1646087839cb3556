package app.jobs.checkout

import app.model.AddressType
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The parcel delivery address form: a checked address is saved, one with a wrong postal code is not sent. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val backend = Backend()

    @Test
    fun aValidAddressIsSaved() {
        val form = openForm()
        fill(form, postalCode = "1050")
        form.binding.btnSave.performClick()
        awaitUntil { backend.server.state.users.values.single().addresses.isNotEmpty() }
        val saved = backend.server.state.users.values.single().addresses.values.single()
        assertEquals("\"1050\"", saved["postal_code"].toString())
        assertEquals("\"Harbour Street 1\"", saved["address1"].toString())
    }

    @Test
    fun aPostalCodeOfTheWrongFormatIsShownAndNothingIsSent() {
        val form = openForm()
        fill(form, postalCode = "10500")
        form.binding.btnSave.performClick()
        awaitUntil(1_000) { form.hasErrors }
        assertTrue(form.binding.postalCodeEtBlock.hasError)
        assertTrue(backend.server.state.users.values.single().addresses.isEmpty())
    }

    /** The account's home address row: AccountDetailsActivity shows the form for that address type. */
    private fun openForm(): XmlCheckoutAddressFragment {
        backend.signIn("parcel@example.com")
        val activity = Robolectric.buildActivity(AccountDetailsActivity::class.java).setup().get()
        // showAddressFragment(HOME) without its transition: the animation ids it names (2130772026...) aren't in the resources yet.
        activity.addressViewModel.addressType = AddressType.HOME
        activity.addressViewModel.selectedAddress = null
        activity.supportFragmentManager.beginTransaction().replace(activity.binding.container.id, XmlCheckoutAddressFragment()).commitNow()
        var form: XmlCheckoutAddressFragment? = null
        awaitUntil { activity.supportFragmentManager.fragments.filterIsInstance<XmlCheckoutAddressFragment>().firstOrNull()?.also { form = it }?.view != null }
        return form!!
    }

    private fun fill(form: XmlCheckoutAddressFragment, postalCode: String) = with(form.binding) {
        nameEtBlock.text = "Ann Buyer"
        emailEtBlock.text = "parcel@example.com"
        phoneCountryCodeInput.setText("+45")
        phoneNumberInput.setText("12345678")
        address1EtBlock.text = "Harbour Street 1"
        postalCodeEtBlock.text = postalCode
        cityEtBlock.text = "Copenhagen"
    }
}
