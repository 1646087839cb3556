package app.login

/** Called when the cookie consent dialog has been answered. */
typealias CookieListener = () -> Unit
