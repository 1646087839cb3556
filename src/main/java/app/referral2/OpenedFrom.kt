package app.referral2

/** Where a screen was opened from, as passed in the "openedFrom" extra and tracked. */
enum class OpenedFrom(val value: String) {
    PROFILE("profile"),
    DISCOVER("discover"),
    DEEPLINK("deeplink");

    /** The value sent in the "openedFrom" extra and to tracking. */
    fun trackingValue(): String = value
}
