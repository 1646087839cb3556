// Stands for Play services' Google sign-in intent builder (a sign-in service: README): the intent is the
// stand-in GoogleSignInClient's, which GoogleSignIn.getSignedInAccountFromIntent answers.
package app.login.google

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

object GoogleAuthUtils {
    val logger = SignInLogger("GoogleSignInCommon")

    fun createSignInIntent(context: Context, options: GoogleSignInOptions): Intent =
        GoogleSignIn.getClient(context, options).signInIntent

    class SignInLogger(private val tag: String) {
        fun debug(message: String, args: Array<Any?>) {
            Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
        }
    }
}
