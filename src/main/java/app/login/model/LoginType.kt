package app.login.model

/** How the user signs in: by email (link or code), or with a Google or Facebook account. */
enum class LoginType(val trackingName: String) {
    EMAIL_USER("Email"),
    GOOGLE_USER("Google"),
    FACEBOOK_USER("Facebook"),
}
