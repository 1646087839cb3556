// Stand-in for play-services-auth (a sign-in service: README): the screen Google sign-in runs in, which hands its result back.
package com.google.android.gms.auth.api.signin.internal

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

open class SignInHubActivity : AppCompatActivity() {
    /** The result code to finish with. */
    @JvmField var d: Int = RESULT_CANCELED
    /** The result data to finish with. */
    @JvmField var e: Intent? = null
}
