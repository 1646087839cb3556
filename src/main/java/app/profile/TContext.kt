package app.profile

import app.userstate.AppPreferences

/** Facts about the signed-in account that the profile screens pass on to the screens they open. */
object TContext {
    const val APPLE_LOGIN = "APPLE"

    fun loginType(): String? =
        AppPreferences.getPreferences().getString("${AppPreferences.getUserId()}_loginType", null)

    fun isAppleUser(): Boolean = loginType() == APPLE_LOGIN
}
