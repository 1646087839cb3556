package app.login

import javax.inject.Inject

/**
 * The newsletter choice made on the terms screen. Until the user has ticked or cleared the box,
 * countries whose law requires an explicit opt-in count as opted out.
 */
class NewsletterConsent @Inject constructor() {
    private var choice: Boolean? = null

    fun set(wantsNewsletter: Boolean) {
        choice = wantsNewsletter
    }

    fun isOptedOut(countryIso: String): Boolean {
        choice?.let { return !it }
        return countryIso.uppercase() in EXPLICIT_OPT_IN_COUNTRIES
    }

    companion object {
        private val EXPLICIT_OPT_IN_COUNTRIES = setOf(
            "AT", "BE", "CH", "DE", "DK", "ES", "FR", "GB", "IE", "IT", "NL", "NO", "PL", "PT", "SE",
        )
    }
}
