/*
 * Fills the account-details rows from each UserData the fragment observes. onChanged sets every
 * row's subtitle. It uses countryName to turn a country code into a display name and addressLine
 * to build one line per address type, and it does nothing while the fragment's binding is null.
 */
package callbacks

import androidx.lifecycle.Observer
import accountdetails.AccountDetailsFragment
import app.model.AddressType
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.requests.UserAddress
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Observers of the account screens; kind 5 fills the account-details rows from the user's
 * data (name, contact, country, birthday, gender, diet and the saved addresses).
 */
class FragmentObserver(private val fragment: AccountDetailsFragment, private val kind: Int) : Observer<UserData> {
    override fun onChanged(value: UserData) {
        // A null binding (no view) skips the whole update.
        val binding = fragment.binding ?: return
        binding.miName.setSubTitle(value.name)
        binding.miEmail.setSubTitle(value.email)
        val phone = value.phoneNumber?.takeIf { it.isNotBlank() }
        // A non-blank country code is prefixed, so code "31" with number "612345678" gives "+31
        // 612345678". With a blank code the number shows alone, and a blank or null number gives a
        // null subtitle.
        binding.miPhoneNumber.setSubTitle(phone?.let { number ->
            value.phoneCountryCode?.takeIf { it.isNotBlank() }?.let { "+$it $number" } ?: number
        })
        // countryIso is preferred, and country is used only when it is null.
        binding.miCountry.setSubTitle(countryName(value.countryIso ?: value.country))
        // The server's yyyy-MM-dd is shown as the picker shows it, e.g. "07 March 1990".
        binding.miBirthday.setSubTitle(value.birthDate?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())) })
        binding.miGender.setSubTitle(value.gender?.let { fragment.getString(it.res) })
        binding.miDietary.setSubTitle(value.dietaryPreferences?.let { fragment.getString(it.res) })
        val addresses = value.userAddresses.orEmpty()
        binding.miHomeAddress.setSubTitle(addressLine(addresses, AddressType.HOME))
        binding.miWorkAddress.setSubTitle(addressLine(addresses, AddressType.WORK))
        binding.miOtherAddress.setSubTitle(addressLine(addresses, AddressType.OTHER))
    }

    private fun countryName(code: String?): String? {
        if (code.isNullOrBlank()) return null
        // The name is in the default locale, so "NL" gives "Netherlands" in English. A blank name
        // falls back to the raw code.
        val name = Locale("", code).displayCountry
        return if (name.isNullOrBlank()) code else name
    }

    private fun addressLine(addresses: List<UserAddress>, type: AddressType): String? {
        // Only the first address of each type is shown.
        val address = addresses.firstOrNull { it.userAddressType == type } ?: return null
        // streetName wins over address1. For example, "Main St", "12", "B" join to "Main St 12 B".
        val street = listOfNotNull(address.streetName ?: address.address1, address.houseNumber, address.houseNumberAddition)
            .filter { it.isNotBlank() }.joinToString(" ")
        val city = listOfNotNull(address.postalCode, address.city).filter { it.isNotBlank() }.joinToString(" ")
        // Blank parts are dropped, so "Main St 12 B" and "1011 AB Amsterdam" become "Main St 12 B,
        // 1011 AB Amsterdam". If both parts are blank, the result is null.
        return listOf(street, city).filter { it.isNotBlank() }.joinToString(", ").ifBlank { null }
    }
}
