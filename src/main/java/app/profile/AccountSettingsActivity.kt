package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text

/** Account settings (e-mail change), started for a result; Apple users can't change their e-mail here. */
class AccountSettingsActivity : ComponentActivity() {
    companion object {
        const val EXTRA_IS_APPLE_USER = "extra_is_apple_user"
        const val REQUEST_CODE_ACCOUNT_SETTINGS = 4103
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isAppleUser = intent.getBooleanExtra(EXTRA_IS_APPLE_USER, false)
        setResult(RESULT_CANCELED)
        showProfileTarget("Account settings") {
            Text(
                if (isAppleUser) "Your e-mail is managed by your Apple ID."
                else "Change the e-mail address of your account."
            )
        }
    }
}
