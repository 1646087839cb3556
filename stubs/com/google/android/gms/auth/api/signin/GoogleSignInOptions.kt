// Stand-in for Google Sign-In's GoogleSignInOptions (a sign-in service: README): what a sign-in asks for.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(
    val serverClientId: String?,
    val isEmailRequested: Boolean,
    val isProfileRequested: Boolean,
) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var email = options.isEmailRequested
        private var profile = options.isProfileRequested

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { email = true }
        fun requestProfile() = apply { profile = true }
        fun build() = GoogleSignInOptions(serverClientId, email, profile)
    }

    companion object {
        /**
         * Holds no scopes or user-id request here; the real DEFAULT_SIGN_IN also requests the user
         * id along with the profile.
         */
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(null, isEmailRequested = false, isProfileRequested = true)
    }
}
