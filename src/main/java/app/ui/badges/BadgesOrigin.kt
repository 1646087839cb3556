package app.ui.badges

/** Where the badge screen was opened from; [value] travels as the screen's "openedFrom" extra. */
enum class BadgesOrigin(val value: String) {
    DISCOVER("discover"),
    PROFILE("profile"),
    DEEPLINK("deeplink"),
}
