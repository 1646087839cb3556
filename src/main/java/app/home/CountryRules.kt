package app.home

/** Countries whose users must opt in before getting marketing mail or pushes (EU/EEA, UK, CH). */
class CountryRules(
    private val optInCountries: Set<String> = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
        "GB", "CH",
    ),
) {
    fun isOptInCountry(countryIso: String?): Boolean =
        countryIso != null && countryIso.uppercase() in optInCountries
}
