// Stand-in for Google Sign-In's GoogleSignInClient (a sign-in service: README): builds the sign-in intent
// for SignInHubActivity (declared in the manifest), whose result GoogleSignIn.getSignedInAccountFromIntent answers.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(val context: Context, val options: GoogleSignInOptions) {
    /** The sign-in implementation: 4 is the plain sign-in intent, as on a device without Play services. */
    fun getSignInMode(): Int = 4

    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).setClass(context, SignInHubActivity::class.java)

    fun signOut(): Task<Void?> {
        GoogleSignIn.signedInAccount = null
        return Tasks.forResult(null)
    }

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
