package app.analytics2

/** Custom user attributes kept on the user's Braze profile. */
enum class BrazeAttribute(val key: String) {
    DEMOGRAPHIC_DIETARY_PREFERENCES("demographic_dietary_preferences")
}
