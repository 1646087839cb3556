package app.login.social

import android.app.Activity
import app.login.ViewModelCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** A Google sign-in in progress: the client that asks for the account, and whom to tell. */
class GoogleLoginHelper(activity: Activity) {
    var callback: ViewModelCallback? = null
    val listener: ViewModelCallback? get() = callback

    val signInClient: GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(),
    )
}
