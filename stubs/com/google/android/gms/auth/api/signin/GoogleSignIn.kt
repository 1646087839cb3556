// Stand-in for Google Sign-In's GoogleSignIn (a sign-in service: README): a sign-in returns the account a
// test set in signedInAccount, else fails as cancelled (no account).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /** Set only by a test: the Google account a sign-in returns. */
    @JvmField var signedInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = signedInAccount

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = signedInAccount ?: return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        return Tasks.forResult(account)
    }
}
