package app.profile

/** The everyday equivalents of the CO2e a user saved; [label] is the category's marker name in the profile's CO2e animation. */
enum class Co2Category(private val marker: String) {
    ELECTRICITY("electricity"),
    CHARGES("charges"),
    COFFEE("coffee"),
    SHOWER("shower");

    fun label(): String = marker
}
