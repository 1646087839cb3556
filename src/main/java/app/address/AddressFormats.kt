/*
 * Builds per-country address form layouts and fallback validation patterns. create picks a
 * country's place fields and always puts the shared contact fields ahead of them. The pattern
 * helpers supply a regex per field for when the backend sends none.
 */
package app.address

import com.app.tgtg.model.remote.user.response.AddressField

/** The fields of the parcel address form in a country, in the order the form shows them. */
class AddressFormat(val countryCode: String, val fields: List<AddressField>) {
    /**
     * Within create's layouts, only the NL, BE and DE list contains HOUSE_NUMBER, so only those
     * countries split the street into name and number.
     */
    val splitsStreet: Boolean get() = AddressField.HOUSE_NUMBER in fields
    val hasState: Boolean get() = AddressField.STATE in fields
}

object AddressFormats {

    private val contact = listOf(AddressField.NAME, AddressField.EMAIL, AddressField.PHONE_COUNTRY_CODE, AddressField.PHONE_NUMBER)

    @JvmStatic
    fun create(countryCode: String?): AddressFormat {
        // Case is normalised, so "nl" and "NL" pick the same layout. A null code becomes empty and
        // falls to the default layout.
        val country = countryCode?.uppercase().orEmpty()
        val place = when (country) {
            "NL", "BE", "DE" -> listOf(
                AddressField.STREET_NAME, AddressField.HOUSE_NUMBER, AddressField.HOUSE_NUMBER_ADDITION,
                AddressField.POSTAL_CODE, AddressField.CITY,
            )
            "IT", "ES" -> listOf(
                AddressField.ADDRESS_LINE1, AddressField.ADDRESS_LINE2, AddressField.POSTAL_CODE,
                AddressField.CITY, AddressField.STATE,
            )
            else -> listOf(AddressField.ADDRESS_LINE1, AddressField.ADDRESS_LINE2, AddressField.POSTAL_CODE, AddressField.CITY)
        }
        // Contact fields always come first. For DE the order is name, email, phone country code,
        // phone number, street name, house number, addition, postal code, city.
        return AddressFormat(country, contact + place)
    }

    /** The postal code pattern of a country, used when the backend sends none. */
    @JvmStatic
    fun postalCodePattern(countryCode: String?): String = when (countryCode?.uppercase()) {
        "NL" -> "^[1-9][0-9]{3} ?[A-Za-z]{2}$"
        "PT" -> "^[0-9]{4}-[0-9]{3}$"
        "GB" -> "^[A-Za-z]{1,2}[0-9][A-Za-z0-9]? ?[0-9][A-Za-z]{2}$"
        "IE" -> "^[A-Za-z][0-9][0-9W] ?[A-Za-z0-9]{4}$"
        "PL" -> "^[0-9]{2}-[0-9]{3}$"
        "SE" -> "^[0-9]{3} ?[0-9]{2}$"
        "BE", "DK", "AT", "CH", "NO" -> "^[0-9]{4}$"
        "IT", "ES", "FR", "DE", "FI" -> "^[0-9]{5}$"
        "US" -> "^[0-9]{5}(-[0-9]{4})?$"
        "CA" -> "^[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]$"
        else -> "^[A-Za-z0-9 -]{3,10}$"
    }

    /** The pattern of a field, used when the backend sends none. */
    @JvmStatic
    fun defaultPattern(field: AddressField, countryCode: String?): String = when (field) {
        // The postal code pattern depends on the country. For NL, "1234 AB" matches but "0123 AB"
        // does not, because the first digit must be 1 to 9.
        AddressField.POSTAL_CODE -> postalCodePattern(countryCode)
        AddressField.PHONE_NUMBER -> "^[0-9][0-9 ]{4,14}$"
        AddressField.PHONE_COUNTRY_CODE -> "^\\+?[0-9]{1,4}$"
        AddressField.EMAIL -> "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"
        // A house number must start with a digit and may have any suffix, so "12a" passes. Fields
        // without a rule accept any text.
        AddressField.HOUSE_NUMBER -> "^[0-9]+.*$"
        else -> ".*"
    }
}
