// Stand-in for Google Sign-In's GoogleSignInAccount (a sign-in service: README): the signed-in account.
package com.google.android.gms.auth.api.signin

data class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String? = null,
    val idToken: String? = null,
)
