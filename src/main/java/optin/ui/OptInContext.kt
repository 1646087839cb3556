package optin.ui

/** Where the opt-in screen was opened from: after a sign-up, after a login, or to ask again. */
enum class OptInContext {
    SIGNUP,
    LOGIN,
    REOPTIN,
}

/** The name the opt-in code also uses for [OptInContext]. */
typealias NotificationSettingsComponent = OptInContext
