package app.api2

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The signed-in user as [UserRepository] keeps it. */
class CurrentUser(private val repository: UserRepository) {

    fun setShouldVerifyEmail(value: Boolean) {
        repository.setUser(repository.user.copy(shouldVerifyEmail = value))
    }

    /** The user's phone country code, else the calling code of their country ("+45" for DK). */
    val phoneCountryCodeSuggestion: String?
        get() {
            repository.user.phoneCountryCode?.takeIf { it.isNotBlank() }?.let { return it }
            val iso = repository.user.countryCode ?: return null
            val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso.uppercase())
            return if (code == 0) null else "+$code"
        }
}
