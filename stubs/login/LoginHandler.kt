// Stand-in for the Facebook SDK's LoginManager: signing out forgets the Facebook session.
package login

import com.facebook.AccessToken

class LoginHandler {
    fun logOut() {
        currentAccessToken = null
    }

    companion object {
        /** The Facebook session of the signed-in user, if any. */
        @JvmStatic
        var currentAccessToken: AccessToken? = null
    }
}
